package com.tornevo.core.activity;

import android.os.Bundle;

/** Custom Exo Player screen; reads the extras model. */
public class CustomExoPlayerActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Custom Exo Player"));
        showMessage(getTitleExtra("Custom Exo Player"));
    }
}
