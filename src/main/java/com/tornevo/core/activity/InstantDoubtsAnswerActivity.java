package com.tornevo.core.activity;

import android.os.Bundle;

/** Instant Doubts Answer screen: shows InstantDoubtFragment. */
public class InstantDoubtsAnswerActivity extends BaseViewActivity {
    /** The answer video over the doubt's fragment. */
    public app.binding.DoubtAnswerPlayerBinding binding;
    public android.widget.ImageView fullScreenButton;
    public boolean isFullScreen;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Instant Doubts Answer"));
        binding = app.binding.DoubtAnswerPlayerBinding.inflate(getLayoutInflater());
        rootLayout.addView(binding.getRoot(), 1);
        fullScreenButton = binding.fullscreenButton;
        showFragment("app.ui.InstantDoubtFragment");
    }
}
