package com.tornevo.core.activity;

import android.os.Bundle;

/** Store Search screen. */
public class StoreSearchActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Store Search"));
        showMessage(getTitleExtra("Store Search"));
    }

    public void searchProducts(int arg0) {
    }

    public void searchStore(int arg0) {
    }
}
