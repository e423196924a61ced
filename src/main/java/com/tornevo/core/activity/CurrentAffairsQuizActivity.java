package com.tornevo.core.activity;

import android.os.Bundle;

/** Current Affairs Quiz screen: shows QuizListFragment with the extras (title) as its arguments. */
public class CurrentAffairsQuizActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Current Affairs Quiz"));
        showFragment("app.ui.QuizListFragment");
    }
}
