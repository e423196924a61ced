package com.tornevo.core.activity;

import android.os.Bundle;

/** Paid Course Topic screen; reads the extras courseid, subjectid, isPurchased. */
public class PaidCourseTopicActivity extends BaseViewActivity {
    public String topicId;
    public String courseId;
    public String subjectId;
    public Object conceptViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Paid Course Topic"));
        showMessage(getTitleExtra("Paid Course Topic"));
    }
}
