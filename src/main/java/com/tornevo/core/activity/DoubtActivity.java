package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.CustomDoubtsFragment;

/** Doubt screen: shows CustomDoubtsFragment with the extras (isMyDoubt) as its arguments. */
public class DoubtActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Doubt"));
        showFragment(new CustomDoubtsFragment());
    }
}
