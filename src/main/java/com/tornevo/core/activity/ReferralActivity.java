package com.tornevo.core.activity;

import android.os.Bundle;

/** Referral screen. */
public class ReferralActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Referral"));
        showMessage(getTitleExtra("Referral"));
    }
}
