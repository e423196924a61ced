package com.tornevo.core.activity;

import android.os.Bundle;

/** Special Class screen: shows SpecialClassFragment. */
public class SpecialClassActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Special Class"));
        showFragment("app.ui.SpecialClassFragment");
    }
}
