package com.tornevo.core.activity;

import android.os.Bundle;

/** Current Affairs Byte screen: shows CurrentAffairsBytesFragment with the extras (title) as its arguments. */
public class CurrentAffairsByteActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Current Affairs Byte"));
        showFragment("app.ui.CurrentAffairsBytesFragment");
    }
}
