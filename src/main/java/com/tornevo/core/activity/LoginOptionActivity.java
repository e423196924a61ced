package com.tornevo.core.activity;

import android.os.Bundle;

/** Login Option screen. */
public class LoginOptionActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Login Option"));
        showMessage(getTitleExtra("Login Option"));
    }
}
