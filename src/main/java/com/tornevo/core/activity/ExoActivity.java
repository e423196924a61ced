package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

/** Exo screen. */
public class ExoActivity extends BaseViewActivity implements app.ui.adapter.PlayerSettingsAdapter.PlayerSettingsListener {
    public app.binding.PlayerSettingsBinding settingsBinding;
    public String playbackSpeed;
    public Dialog settingsDialog;
    public app.binding.RecyclerSectionBinding speedListBinding;
    public Dialog speedDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Exo"));
        showMessage(getTitleExtra("Exo"));
    }

    /** A playback speed picked in the speed list: kept as the current speed and the list closed. */
    @Override
    public void onOptionSelected(boolean z, String speed) {
        this.playbackSpeed = speed;
        if (this.speedDialog != null) {
            this.speedDialog.dismiss();
        }
    }
}
