package com.tornevo.core.activity;

import android.os.Bundle;

/** Exo2 screen. */
public class Exo2Activity extends BaseViewActivity {
    public com.google.android.exoplayer2.Player player;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Exo2"));
        showMessage(getTitleExtra("Exo2"));
    }
}
