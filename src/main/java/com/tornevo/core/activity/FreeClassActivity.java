package com.tornevo.core.activity;

import android.os.Bundle;

/** Free Class screen: shows FreeClassesFragment with the extras (title, examid) as its arguments; without examid it lists every exam's free classes. */
public class FreeClassActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Free Class"));
        app.ui.FreeClassesFragment fragment = new app.ui.FreeClassesFragment();
        fragment.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
        showFragment(fragment);
    }
}
