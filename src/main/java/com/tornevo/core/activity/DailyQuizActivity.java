package com.tornevo.core.activity;

import android.os.Bundle;

/** Daily Quiz screen: shows QuizCategoryFragment with the extras (title) as its arguments. */
public class DailyQuizActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Daily Quiz")).setId(com.edudrive.exampur.R.id.dq_fragment_container);
        containerId = com.edudrive.exampur.R.id.dq_fragment_container;
        showFragment("app.ui.QuizCategoryFragment");
    }
}
