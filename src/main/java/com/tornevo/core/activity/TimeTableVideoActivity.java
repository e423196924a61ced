package com.tornevo.core.activity;

import android.os.Bundle;

/** Time Table Video screen: shows TimeTableVideoFragment with the extras (title, is_notification) as its arguments. */
public class TimeTableVideoActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // the classes it lists play only on a screen that cannot be captured (as the timetable tab)
        if (common.FontLoader.screenshotBlocked || common.FontLoader.recordingBlocked) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE, android.view.WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentContainer(getTitleExtra("Time Table Video"));
        showFragment("app.ui.TimeTableVideoFragment");
    }
}
