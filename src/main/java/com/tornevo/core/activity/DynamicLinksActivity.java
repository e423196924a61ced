package com.tornevo.core.activity;

import android.os.Bundle;

/** Dynamic Links screen. */
public class DynamicLinksActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Dynamic Links"));
        showMessage(getTitleExtra("Dynamic Links"));
    }
}
