package com.tornevo.core.activity;

import android.os.Bundle;

/** Feed screen: shows FeedFragment. */
public class FeedActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Feed"));
        showFragment("app.ui.FeedFragment");
    }
}
