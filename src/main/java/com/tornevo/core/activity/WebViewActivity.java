package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.WebViewFragment;

/** Web View screen: shows WebViewFragment with the extras (url, is_notification, goBack, rotate, title, hideToolbar) as its arguments. */
public class WebViewActivity extends BaseViewActivity {
    public String url;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Web View"));
        showFragment(new WebViewFragment());
    }

    public void onDownloadStarted() {
    }
}
