package com.tornevo.core.activity;

import android.os.Bundle;

/** Stock Tracker screen; reads the extras title. */
public class StockTrackerActivity extends BaseViewActivity {
    public Object binding;
    public Object stockViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Stock Tracker"));
        showMessage(getTitleExtra("Stock Tracker"));
    }

    public void onActionClick() {
    }
}
