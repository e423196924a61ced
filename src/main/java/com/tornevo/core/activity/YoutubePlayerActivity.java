package com.tornevo.core.activity;

import android.os.Bundle;

/** Youtube Player screen. */
public class YoutubePlayerActivity extends BaseViewActivity {
    public boolean isYoutubeLink;
    public String videoId;
    public String videoUrl;
    public Object title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Youtube Player"));
        showMessage(getTitleExtra("Youtube Player"));
    }
}
