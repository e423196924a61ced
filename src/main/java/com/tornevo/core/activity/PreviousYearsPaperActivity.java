package com.tornevo.core.activity;

import android.os.Bundle;

/** Previous Years Paper screen; reads the extras title. */
public class PreviousYearsPaperActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Previous Years Paper"));
        showMessage(getTitleExtra("Previous Years Paper"));
    }
}
