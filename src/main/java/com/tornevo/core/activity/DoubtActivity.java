package com.tornevo.core.activity;

import android.os.Bundle;

/** Doubt screen: shows CustomDoubtsFragment with the extras as its arguments; with isMyDoubt, only the user's own doubts. */
public class DoubtActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Doubt"));
        if (getIntent().getBooleanExtra("isMyDoubt", false)) {
            showFragment(new app.ui.CustomDoubtsFragment().newInstance(true, false, false));
        } else {
            showFragment("app.ui.CustomDoubtsFragment");
        }
    }
}
