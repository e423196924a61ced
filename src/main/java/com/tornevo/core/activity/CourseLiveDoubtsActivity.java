package com.tornevo.core.activity;

import android.os.Bundle;

/** Course Live Doubts screen: shows LiveDoubtsFragment with the extras (isVideoDoubt) as its arguments. */
public class CourseLiveDoubtsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Course Live Doubts"));
        showFragment("app.ui.LiveDoubtsFragment");
    }
}
