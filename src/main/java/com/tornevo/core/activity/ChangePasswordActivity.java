package com.tornevo.core.activity;

import android.os.Bundle;

/** Change Password screen: shows PasswordChangeFragment. */
public class ChangePasswordActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Change Password"));
        showFragment("app.ui.PasswordChangeFragment");
    }
}
