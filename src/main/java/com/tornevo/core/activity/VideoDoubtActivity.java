package com.tornevo.core.activity;

import android.os.Bundle;

/** Video Doubt screen: shows VideoDoubtFragment. */
public class VideoDoubtActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Doubt"));
        showFragment("app.ui.VideoDoubtFragment");
    }
}
