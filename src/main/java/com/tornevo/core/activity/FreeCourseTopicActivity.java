package com.tornevo.core.activity;

import android.os.Bundle;

/** Free Course Topic screen; reads the extras examid, subjectid. */
public class FreeCourseTopicActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Free Course Topic"));
        showMessage(getTitleExtra("Free Course Topic"));
    }
}
