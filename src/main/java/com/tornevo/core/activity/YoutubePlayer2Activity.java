package com.tornevo.core.activity;

import android.os.Bundle;

/** Youtube Player2 screen; reads the extras title, is_notification, videoId, url, is_slider, chat_status, is_current_affair. */
public class YoutubePlayer2Activity extends BaseViewActivity {
    public String videoId;
    public Object title;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Youtube Player2"));
        showMessage(getTitleExtra("Youtube Player2"));
    }
}
