package com.tornevo.core.activity;

import android.os.Bundle;

/** Home Store screen (the pen-drive courses' store): shows StoreFragment, the store's products (StoreProductAdapter). */
public class HomeStoreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Home Store"));
        showFragment("app.ui.StoreFragment");
    }
}
