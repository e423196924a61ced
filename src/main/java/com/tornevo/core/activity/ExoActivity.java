package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

/** Exo screen. */
public class ExoActivity extends BaseViewActivity {
    public Object settingsBinding;
    public Object playbackSpeed;
    public Dialog settingsDialog;
    public Object speedListBinding;
    public Dialog speedDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Exo"));
        showMessage(getTitleExtra("Exo"));
    }
}
