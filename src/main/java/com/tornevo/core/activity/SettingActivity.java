package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

/** Setting screen. */
public class SettingActivity extends BaseViewActivity {
    /** Taps on the version line; the seventh asks remote config for the developer PIN. */
    public int tapCount = 1;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Setting"));
        showMessage(getTitleExtra("Setting"));
    }
}
