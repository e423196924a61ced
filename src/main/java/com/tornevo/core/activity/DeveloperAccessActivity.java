package com.tornevo.core.activity;

import android.os.Bundle;

/** Developer Access screen. */
public class DeveloperAccessActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Developer Access"));
        showMessage(getTitleExtra("Developer Access"));
    }
}
