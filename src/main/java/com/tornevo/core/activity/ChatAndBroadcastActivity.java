package com.tornevo.core.activity;

import android.os.Bundle;

/** Chat And Broadcast screen: shows BroadcastFragment. */
public class ChatAndBroadcastActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Chat And Broadcast"));
        showFragment("app.ui.BroadcastFragment");
    }
}
