package com.tornevo.core.activity;

import android.os.Bundle;

/** Daily Quiz screen: shows QuizCategoryFragment headed with the title extra. */
public class DailyQuizActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Daily Quiz")).setId(com.edudrive.exampur.R.id.dq_fragment_container);
        containerId = com.edudrive.exampur.R.id.dq_fragment_container;
        showFragment(new app.ui.QuizCategoryFragment(getIntent().getStringExtra("title")));
    }
}
