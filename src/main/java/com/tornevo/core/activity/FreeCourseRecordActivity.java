package com.tornevo.core.activity;

import android.os.Bundle;

/** Free Course Record screen; reads the extras examid, subjectid, topicid. */
public class FreeCourseRecordActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Free Course Record"));
        showMessage(getTitleExtra("Free Course Record"));
    }
}
