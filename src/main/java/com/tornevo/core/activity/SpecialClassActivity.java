package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.SpecialClassFragment;

/** Special Class screen: shows SpecialClassFragment. */
public class SpecialClassActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Special Class"));
        showFragment(new SpecialClassFragment());
    }
}
