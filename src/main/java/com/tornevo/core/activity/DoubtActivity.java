package com.tornevo.core.activity;

import android.os.Bundle;

/** Doubt screen: shows CustomDoubtsFragment with the extras (isMyDoubt) as its arguments. */
public class DoubtActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Doubt"));
        showFragment("app.ui.CustomDoubtsFragment");
    }
}
