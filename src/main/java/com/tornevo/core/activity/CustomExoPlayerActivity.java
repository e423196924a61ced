package com.tornevo.core.activity;

import android.os.Bundle;

/** Custom Exo Player screen: plays the video of the extra model (a CustomExoPlayerBundle: its url, under its title). */
public class CustomExoPlayerActivity extends BaseViewActivity {
    public app.binding.ExoPlayerScreenBinding binding;
    public android.widget.ImageView fullScreenBtn;
    public boolean isFullScreen;
    public com.google.android.exoplayer2.ExoPlayer player;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Custom Exo Player"));
        binding = app.binding.ExoPlayerScreenBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        fullScreenBtn = binding.fullscreenButton;
        fullScreenBtn.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 10));
        com.tornevo.core.model.CustomExoPlayerBundle model = (com.tornevo.core.model.CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
        binding.pickerView.setPlayer(player);
        if (model != null && !app.util.AppUtils.isNullOrEmpty(model.getTitle())) {
            setScreenTitle(model.getTitle());
        }
        if (model != null && !app.util.AppUtils.isNullOrEmpty(model.getUrl())) {
            player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(model.getUrl()));
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
