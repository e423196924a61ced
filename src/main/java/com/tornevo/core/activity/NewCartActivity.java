package com.tornevo.core.activity;

import android.os.Bundle;

/** New Cart screen. */
public class NewCartActivity extends BaseViewActivity {
    public Object cartItems;
    public Object cartViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Cart"));
        showMessage(getTitleExtra("New Cart"));
    }
}
