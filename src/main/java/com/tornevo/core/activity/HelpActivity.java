package com.tornevo.core.activity;

import android.os.Bundle;

/** Help screen of a failed payment: shows HelpFragment with the extras (paymentFailed) as its arguments, so the form chooses the payment issue. */
public class HelpActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Help"));
        showFragment("app.ui.HelpFragment");
    }
}
