// Stand-in for android-browser-helper's LauncherActivity: opens the launch url (intent data) with a TwaLauncher and finishes.
// b marks that the browser was launched.
package com.google.androidbrowserhelper.trusted;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class LauncherActivity extends Activity {
    public boolean b;
    public TwaLauncher launcher;

    protected Uri getLaunchingUrl() {
        return getIntent() != null ? getIntent().getData() : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getLaunchingUrl();
        if (uri == null) {
            finish();
            return;
        }
        launcher = new TwaLauncher(this);
        launcher.a(uri, () -> b = true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (b) finish();
    }
}
