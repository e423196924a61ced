package com.tornevo.core.activity;

import android.os.Bundle;

/** Shorts screen: shows ShortsFragment with the extras (title) as its arguments. */
public class ShortsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Shorts"));
        showFragment("app.ui.ShortsFragment");
    }
}
