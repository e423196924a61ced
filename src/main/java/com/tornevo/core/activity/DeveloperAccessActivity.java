package com.tornevo.core.activity;

import android.os.Bundle;

/** Developer access state (DeveloperAccessFragment). */
public class DeveloperAccessActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Developer Access"));
        showFragment("app.ui.DeveloperAccessFragment");
    }
}
