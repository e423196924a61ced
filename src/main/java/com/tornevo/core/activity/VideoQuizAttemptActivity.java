package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.QuizFragment;
import com.tornevo.core.model.QuizTitleModel;

/** Video Quiz Attempt screen: the quiz of the extra quizTitleModel in QuizFragment, whose overview follows in the same container. */
public class VideoQuizAttemptActivity extends BaseViewActivity {
    public QuizTitleModel quizTitleModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Quiz Attempt"));
        quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        if (quizTitleModel == null) {
            showMessage("No Quiz Found");
            return;
        }
        setScreenTitle(getTitleExtra(quizTitleModel.getTitle()));
        com.paytm.pgsdk.e_2.A(this, containerId, new QuizFragment(quizTitleModel, containerId, false), "QuizFragment");
    }
}
