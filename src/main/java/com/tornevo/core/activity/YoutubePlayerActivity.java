package com.tornevo.core.activity;

import android.os.Bundle;

/** Youtube Player screen. */
public class YoutubePlayerActivity extends BaseViewActivity {
    public boolean isYoutubeLink;
    public String videoId;
    /** Shares the video (ClickDispatcher). */
    public android.widget.Button shareButton;
    public String videoUrl;
    public Object title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Youtube Player"));
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("url");
        videoId = getIntent().getStringExtra("videoId");
        isYoutubeLink = !app.util.AppUtils.isNullOrEmpty(videoId);
        showMessage(getTitleExtra("Youtube Player"));
        shareButton = new android.widget.Button(this);
        shareButton.setText("Share");
        rootLayout.addView(shareButton, 1);
        shareButton.setOnClickListener(new app.listeners.ClickDispatcher(this, 3));
    }
}
