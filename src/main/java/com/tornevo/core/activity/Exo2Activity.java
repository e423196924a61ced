package com.tornevo.core.activity;

import android.os.Bundle;

/** Exo2 screen: plays the video at the extra url, with a playback-speed spinner (MultiCallback). */
public class Exo2Activity extends BaseViewActivity {
    public com.google.android.exoplayer2.Player player;
    public app.binding.ExoPlayerScreenBinding binding;
    public com.jaredrummler.materialspinner.MaterialSpinner speedSpinner;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Exo2"));
        binding = app.binding.ExoPlayerScreenBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
        binding.pickerView.setPlayer(player);
        String url = getIntent().getStringExtra("url");
        if (!app.util.AppUtils.isNullOrEmpty(url)) {
            player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(url));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        java.util.List<String> speeds = app.util.AppUtils.getPlaybackSpeeds();
        speedSpinner = new com.jaredrummler.materialspinner.MaterialSpinner(this);
        speedSpinner.setItems(speeds);
        speedSpinner.setSelectedIndex(speeds.indexOf("1.0x Speed"));
        speedSpinner.setOnItemSelectedListener(new app.callback.MultiCallback(speeds, this, 1));
        binding.getRoot().addView(speedSpinner);
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
