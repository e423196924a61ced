package com.tornevo.core.activity;

import android.os.Bundle;

/** Doubt Comment screen: shows DoubtCommentFragment. */
public class DoubtCommentActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Doubt Comment"));
        showFragment("app.ui.DoubtCommentFragment");
    }
}
