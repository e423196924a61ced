package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Web View screen: shows WebViewFragment for the url extra (with is_notification, goBack, rotate, title, hideToolbar as its arguments). */
public class WebViewActivity extends BaseViewActivity {
    public String url;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Web View"));
        url = getIntent().getStringExtra("url");
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui.WebViewFragment");
            fragment.getClass().getField("url").set(fragment, url);
        } catch (Fragment.InstantiationException | ReflectiveOperationException e) {
            showMessage("This screen is not available in this build.");
            return;
        }
        showFragment(fragment);
    }

    public void onDownloadStarted() {
    }
}
