package com.tornevo.core.activity;

import android.os.Bundle;

/** Custom Exo Player screen; reads the extras model. */
public class CustomExoPlayerActivity extends BaseViewActivity {
    public app.binding.ExoPlayerScreenBinding binding;
    public android.widget.ImageView fullScreenBtn;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Custom Exo Player"));
        binding = app.binding.ExoPlayerScreenBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        fullScreenBtn = binding.fullscreenButton;
    }
}
