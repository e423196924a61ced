package com.tornevo.core.activity;

import android.os.Bundle;

/** Free Class screen: shows FreeClassesFragment with the extras (title) as its arguments. */
public class FreeClassActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Free Class"));
        showFragment("app.ui.FreeClassesFragment");
    }
}
