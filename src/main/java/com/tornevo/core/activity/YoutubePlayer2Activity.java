package com.tornevo.core.activity;

import android.os.Bundle;

/** Youtube Player2 screen; reads the extras title, is_notification, videoId, url, is_slider, chat_status, is_current_affair. */
public class YoutubePlayer2Activity extends BaseViewActivity {
    public String videoId;
    /** Shares the video (ClickDispatcher). */
    public android.widget.Button shareButton;
    public Object title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Youtube Player2"));
        title = getIntent().getStringExtra("title");
        videoId = app.util.AppUtils.isNullOrEmpty(getIntent().getStringExtra("videoId")) ? app.util.AppUtils.extractYoutubeId(getIntent().getStringExtra("url")) : getIntent().getStringExtra("videoId");
        showMessage(getTitleExtra("Youtube Player2"));
        shareButton = new android.widget.Button(this);
        shareButton.setText("Share");
        rootLayout.addView(shareButton, 1);
        shareButton.setOnClickListener(new app.listeners.ClickDispatcher(this, 7));
    }
}
