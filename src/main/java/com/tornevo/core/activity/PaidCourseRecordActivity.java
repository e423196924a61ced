package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import com.tornevo.core.viewmodel.TestViewModel;

/** Paid Course Record screen; reads the extras courseid, subjectid, topicid, isPurchased, conceptid. */
public class PaidCourseRecordActivity extends BaseViewActivity {
    public Context context;
    public TestViewModel testViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Paid Course Record"));
        showMessage(getTitleExtra("Paid Course Record"));
    }
}
