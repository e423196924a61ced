package com.tornevo.core.activity;

import android.os.Bundle;

/** Table screen; reads the extras title. */
public class TableActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Table"));
        showMessage(getTitleExtra("Table"));
    }
}
