package com.tornevo.core.activity;

import android.os.Bundle;

/** Search Shares screen. */
public class SearchSharesActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Search Shares"));
        showMessage(getTitleExtra("Search Shares"));
    }
}
