package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.FeedFragment;

/** Feed screen: shows FeedFragment. */
public class FeedActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Feed"));
        showFragment(new FeedFragment());
    }
}
