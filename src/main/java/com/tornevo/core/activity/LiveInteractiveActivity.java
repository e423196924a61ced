package com.tornevo.core.activity;

import android.os.Bundle;

/** Live Interactive screen. */
public class LiveInteractiveActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Live Interactive"));
        showMessage(getTitleExtra("Live Interactive"));
    }
}
