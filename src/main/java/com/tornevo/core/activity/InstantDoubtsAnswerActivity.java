package com.tornevo.core.activity;

import android.os.Bundle;

/** Instant Doubts Answer screen: shows InstantDoubtFragment. */
public class InstantDoubtsAnswerActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Instant Doubts Answer"));
        showFragment("app.ui.InstantDoubtFragment");
    }
}
