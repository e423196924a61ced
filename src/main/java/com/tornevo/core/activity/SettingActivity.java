package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

/** Settings: the app version line, whose seventh tap asks remote config for the developer PIN (a_2 default case). */
public class SettingActivity extends BaseViewActivity {
    /** Taps on the version line; the seventh asks remote config for the developer PIN. */
    public int tapCount = 1;
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Settings"));
        sharedPreferences = app.util.AppUtils.getPrefs(this);
        versionText = new android.widget.TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        versionText.setPadding(pad, pad, pad, pad);
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException ignored) {
        }
        versionText.setText("App version " + (version == null ? "" : version));
        versionText.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 29));
        container.removeAllViews();
        container.addView(versionText);
    }

    /** The app's version line. */
    public android.widget.TextView versionText;
}
