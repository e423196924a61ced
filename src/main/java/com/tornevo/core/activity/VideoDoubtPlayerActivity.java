package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

/**
 * Video Doubt Player screen; reads the extras url (the how-it-works video) or userDoubt (an answered video doubt): the
 * answer's player with its full-screen button (MultiActionClickListener case 6) and, for an answered doubt, the rating of
 * the teacher's answer (ClickDispatcher case 6, ClickHandler case 9).
 */
public class VideoDoubtPlayerActivity extends BaseViewActivity {
    public static int requestCode;
    public boolean isFullScreen;
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public com.tornevo.core.model.VideoDoubtUserDataModel doubtUserDataModel;
    public app.binding.DoubtAnswerPlayerBinding binding;
    public String url;
    public android.widget.Button rateButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        courseLiveDoubtsViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        doubtUserDataModel = (com.tornevo.core.model.VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        url = doubtUserDataModel != null ? doubtUserDataModel.getVideoUrl() : getIntent().getStringExtra("url");
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Video Doubt Player"));
        binding = app.binding.DoubtAnswerPlayerBinding.inflate(getLayoutInflater());
        binding.fullscreenButton.setOnClickListener(new app.listeners.MultiActionClickListener(this, 6));
        rateButton = new android.widget.Button(this);
        rateButton.setText("Rate the answer");
        rateButton.setVisibility(doubtUserDataModel != null ? android.view.View.VISIBLE : android.view.View.GONE);
        rateButton.setOnClickListener(new app.listeners.ClickDispatcher(this, 6));
        binding.root.addView(rateButton);
        frame.addView(binding.getRoot());
    }
}
