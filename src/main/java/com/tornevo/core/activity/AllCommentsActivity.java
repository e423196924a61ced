package com.tornevo.core.activity;

import android.os.Bundle;

/** All Comments screen; reads the extras title, key. */
public class AllCommentsActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("All Comments"));
        showMessage(getTitleExtra("All Comments"));
    }
}
