package com.tornevo.core.activity;

import android.os.Bundle;

/** On Boarding screen. */
public class OnBoardingActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("On Boarding"));
        showMessage(getTitleExtra("On Boarding"));
    }
}
