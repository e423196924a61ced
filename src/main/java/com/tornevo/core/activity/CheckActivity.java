package com.tornevo.core.activity;

import android.os.Bundle;

/** Check screen; reads the extras title, message, type, apkurl. */
public class CheckActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Check"));
        showMessage(getTitleExtra("Check"));
    }
}
