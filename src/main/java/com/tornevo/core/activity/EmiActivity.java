package com.tornevo.core.activity;

import android.os.Bundle;

/** Emi screen; reads the extras itemId. */
public class EmiActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Emi"));
        showMessage(getTitleExtra("Emi"));
    }
}
