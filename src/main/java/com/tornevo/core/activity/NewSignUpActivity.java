package com.tornevo.core.activity;

import android.os.Bundle;

/** New Sign Up screen. */
public class NewSignUpActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Sign Up"));
        showMessage(getTitleExtra("New Sign Up"));
    }
}
