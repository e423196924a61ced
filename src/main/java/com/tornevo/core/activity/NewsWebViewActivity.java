package com.tornevo.core.activity;

import android.os.Bundle;

/** News Web View screen: shows WebViewFragment for the url extra. */
public class NewsWebViewActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("News Web View"));
        showFragment(app.ui.WebViewFragment.newInstance(getIntent().getStringExtra("url")));
    }
}
