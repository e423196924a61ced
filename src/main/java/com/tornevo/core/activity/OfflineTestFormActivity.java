package com.tornevo.core.activity;

import android.os.Bundle;

/** Offline Test Form screen. */
public class OfflineTestFormActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Offline Test Form"));
        showMessage(getTitleExtra("Offline Test Form"));
    }
}
