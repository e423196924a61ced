package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.VideoDoubtFragment;

/** Video Doubts User screen: shows VideoDoubtFragment. */
public class VideoDoubtsUserActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Doubts User"));
        showFragment(new VideoDoubtFragment());
    }
}
