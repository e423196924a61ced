package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

/** Exo screen: plays a downloaded video (extra model, a NewDownloadModel) from its saved file, with the speed settings. */
public class ExoActivity extends BaseViewActivity implements app.ui.adapter.PlayerSettingsAdapter.PlayerSettingsListener {
    public com.tornevo.core.model.NewDownloadModel model;
    public app.binding.ExoPlayerScreenBinding binding;
    public com.google.android.exoplayer2.ExoPlayer player;
    public android.widget.ImageView settingsButton;
    public app.binding.PlayerSettingsBinding settingsBinding;
    public String playbackSpeed;
    public Dialog settingsDialog;
    public app.binding.RecyclerSectionBinding speedListBinding;
    public Dialog speedDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Exo"));
        model = (com.tornevo.core.model.NewDownloadModel) getIntent().getSerializableExtra("model");
        binding = app.binding.ExoPlayerScreenBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
        binding.pickerView.setPlayer(player);
        if (model != null) {
            setScreenTitle(model.name);
            java.io.File file = model.savedPath == null ? null : new java.io.File(model.savedPath);
            if (file != null && file.exists()) {
                if ("1".equals(model.encryption)) {
                    file = app.util.FileEncryptor.getInstance().decrypt(file, new java.io.File(getCacheDir(), file.getName()), "abcdefg");
                }
                player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(android.net.Uri.fromFile(file)));
                player.prepare();
                player.setPlayWhenReady(true);
            }
        }
        playbackSpeed = "1.0x Speed";
        settingsBinding = app.binding.PlayerSettingsBinding.inflate(getLayoutInflater());
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsBinding.getRoot());
        androidx.recyclerview.widget.RecyclerView speedList = new androidx.recyclerview.widget.RecyclerView(this);
        android.widget.LinearLayout speedRoot = new android.widget.LinearLayout(this);
        speedRoot.addView(speedList);
        speedListBinding = new app.binding.RecyclerSectionBinding(speedRoot, speedList, null);
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedRoot);
        settingsButton = new android.widget.ImageView(this);
        settingsButton.setImageResource(android.R.drawable.ic_menu_manage);
        settingsButton.setContentDescription("Settings");
        binding.getRoot().addView(settingsButton);
        settingsButton.setOnClickListener(new app.listeners.ExoActionClickListener(this, 0));
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** A playback speed picked in the speed list: kept as the current speed and the list closed. */
    @Override
    public void onOptionSelected(boolean z, String speed) {
        this.playbackSpeed = speed;
        this.player.setPlaybackParameters(new com.google.android.exoplayer2.PlaybackParameters(Float.parseFloat(speed.split("x")[0])));
        if (this.speedDialog != null) {
            this.speedDialog.dismiss();
        }
    }
}
