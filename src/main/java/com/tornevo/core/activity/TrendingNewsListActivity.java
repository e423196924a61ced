package com.tornevo.core.activity;

import android.os.Bundle;

/** Trending News List screen. */
public class TrendingNewsListActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Trending News List"));
        showMessage(getTitleExtra("Trending News List"));
    }
}
