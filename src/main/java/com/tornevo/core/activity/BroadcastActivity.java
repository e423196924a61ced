package com.tornevo.core.activity;

import android.os.Bundle;

/** Broadcast screen: shows BroadcastFragment. */
public class BroadcastActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Broadcast"));
        showFragment("app.ui.BroadcastFragment");
    }
}
