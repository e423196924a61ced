package com.tornevo.core.activity;

import android.os.Bundle;

/** Time Table Video screen: shows TimeTableVideoFragment with the extras (title, is_notification) as its arguments. */
public class TimeTableVideoActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Time Table Video"));
        showFragment("app.ui.TimeTableVideoFragment");
    }
}
