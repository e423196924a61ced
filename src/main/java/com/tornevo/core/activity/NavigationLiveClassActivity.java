package com.tornevo.core.activity;

import android.os.Bundle;

/** Navigation Live Class screen; reads the extras title. */
public class NavigationLiveClassActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Navigation Live Class"));
        showMessage(getTitleExtra("Navigation Live Class"));
    }
}
