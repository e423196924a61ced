package com.tornevo.core.activity;

import android.os.Bundle;

/** Blog screen: shows BlogFragment with the extras (title) as its arguments. */
public class BlogActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Blog"));
        showFragment("app.ui.BlogFragment");
    }
}
