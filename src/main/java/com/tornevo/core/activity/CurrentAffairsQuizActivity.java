package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.QuizListFragment;

/** Current Affairs Quiz screen: shows QuizListFragment with the extras (title) as its arguments. */
public class CurrentAffairsQuizActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Current Affairs Quiz"));
        showFragment(new QuizListFragment());
    }
}
