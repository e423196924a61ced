package com.tornevo.core.activity;

import android.os.Bundle;

/** Counselling Web View screen: shows WebViewFragment for the url extra. */
public class CounsellingWebViewActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Counselling Web View"));
        showFragment(app.ui.WebViewFragment.newInstance(getIntent().getStringExtra("url")));
    }
}
