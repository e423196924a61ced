package com.tornevo.core.activity;

import android.os.Bundle;

/** Video Doubts User screen: shows VideoDoubtFragment. */
public class VideoDoubtsUserActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Doubts User"));
        showFragment("app.ui.VideoDoubtFragment");
    }
}
