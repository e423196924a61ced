package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.DoubtCommentFragment;

/** Doubt Comment screen: shows DoubtCommentFragment. */
public class DoubtCommentActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Doubt Comment"));
        showFragment(new DoubtCommentFragment());
    }
}
