package com.tornevo.core.activity;

import android.os.Bundle;

/** Zoom Record screen; reads the extras title. */
public class ZoomRecordActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Zoom Record"));
        showMessage(getTitleExtra("Zoom Record"));
    }
}
