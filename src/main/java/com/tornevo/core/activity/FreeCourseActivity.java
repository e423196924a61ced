package com.tornevo.core.activity;

import android.os.Bundle;

/** Free Course screen: shows FreeClassesFragment2 with the extras (examid, examName) as its arguments. */
public class FreeCourseActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Free Course"));
        showFragment("app.ui.FreeClassesFragment2");
    }
}
