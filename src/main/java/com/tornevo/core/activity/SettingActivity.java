package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

/** Setting screen. */
public class SettingActivity extends BaseViewActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Setting"));
        showMessage(getTitleExtra("Setting"));
    }
}
