package com.tornevo.core.activity;

import android.os.Bundle;

/** Full Image View screen; reads the extras image. */
public class FullImageViewActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Full Image View"));
        showMessage(getTitleExtra("Full Image View"));
    }
}
