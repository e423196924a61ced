package com.tornevo.core.activity;

import android.os.Bundle;

/** Home Store screen: shows StoreHomeFragment. */
public class HomeStoreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Home Store"));
        showFragment("app.ui.StoreHomeFragment");
    }
}
