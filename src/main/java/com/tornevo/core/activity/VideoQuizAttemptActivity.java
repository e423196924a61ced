package com.tornevo.core.activity;

import android.os.Bundle;

/** Video Quiz Attempt screen; reads the extras quizTitleModel. */
public class VideoQuizAttemptActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Quiz Attempt"));
        showMessage(getTitleExtra("Video Quiz Attempt"));
    }
}
