package com.tornevo.core.activity;

import android.os.Bundle;

/** Bharat X Web View screen: shows WebViewFragment for the url extra. */
public class BharatXWebViewActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Bharat X Web View"));
        showFragment(app.ui.WebViewFragment.newInstance(getIntent().getStringExtra("url")));
    }
}
