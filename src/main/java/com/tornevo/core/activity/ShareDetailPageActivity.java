package com.tornevo.core.activity;

import android.os.Bundle;

/** Share Detail Page screen; reads the extras TICKER_ID. */
public class ShareDetailPageActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Share Detail Page"));
        showMessage(getTitleExtra("Share Detail Page"));
    }
}
