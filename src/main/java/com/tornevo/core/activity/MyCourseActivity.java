package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.MyCourseFragment;

/** My Course screen: shows MyCourseFragment with the extras (courseid, testid, isPurchased) as its arguments. */
public class MyCourseActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("My Course"));
        showFragment(new MyCourseFragment());
    }
}
