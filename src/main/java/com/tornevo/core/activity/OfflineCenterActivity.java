package com.tornevo.core.activity;

import android.os.Bundle;

/** Offline Center screen; reads the extras title. */
public class OfflineCenterActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Offline Center"));
        showMessage(getTitleExtra("Offline Center"));
    }
}
