package com.tornevo.core.activity;

import android.os.Bundle;

/** New Cart screen. */
public class NewCartActivity extends BaseViewActivity {
    public java.util.List<com.tornevo.core.model.DialogPaymentModel> cartItems;
    public Object cartViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Cart"));
        showMessage(getTitleExtra("New Cart"));
    }
}
