package com.tornevo.core.activity;

import android.os.Bundle;

/** New Blog screen: shows BlogFragment with the extras (title) as its arguments. */
public class NewBlogActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Blog"));
        showFragment("app.ui.BlogFragment");
    }
}
