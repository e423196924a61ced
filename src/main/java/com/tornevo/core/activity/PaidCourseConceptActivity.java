package com.tornevo.core.activity;

import android.os.Bundle;

/** Paid Course Concept screen; reads the extras courseid, subjectid, topicid, isPurchased. */
public class PaidCourseConceptActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Paid Course Concept"));
        showMessage(getTitleExtra("Paid Course Concept"));
    }
}
