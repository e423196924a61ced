package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

/** Core Youtube Player2 screen: the selected recorded class from YouTube with play, pause, seek and full-screen controls, download and comments. */
public class CoreYoutubePlayer2Activity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public static int D0;
    public app.binding.YoutubePlayerBinding binding;
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;
    public TextView timeTextView;
    public String hours;
    public String minutes;
    public String seconds;
    public android.widget.SeekBar seekBar;
    public Handler handler;
    public android.widget.ImageView pauseButton;
    public android.widget.ImageView playButton;
    public boolean isFullScreen;
    public View rootLayout;
    public View controlsLayout;
    public TextView primaryText;
    public TextView secondaryText;
    public android.widget.ImageView forwardButton;
    public android.widget.ImageView rewindButton;
    public View playerContainer;
    public View headerLayout;
    public View fullScreenExitView;
    public com.tornevo.core.viewmodel.VideoRecordViewModel userStatus;
    public boolean canComment;
    public int commentDelay;
    public UserSession loginManager;
    public String videoKey;
    public FirebaseViewModel commentViewModel;
    public java.util.List<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> commentList;
    public Object commentAdapter;
    public com.tornevo.core.model.AllRecordModel videoModel;
    public com.tornevo.core.viewmodel.VideoQuizViewModel quizViewModel;
    public Object selectionMode;
    public String storageRequestType;
    public com.tornevo.core.model.AllRecordModel contentModel;
    public String commentKey;
    public app.binding.YoutubePlayerBinding playerBinding;
    public View fullScreenButton;
    public View exitFullScreenButton;
    public View fullScreenControls;
    public View bottomLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Core Youtube Player2"));
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        userStatus = provider.get(com.tornevo.core.viewmodel.VideoRecordViewModel.class);
        commentViewModel = provider.get(FirebaseViewModel.class);
        quizViewModel = provider.get(com.tornevo.core.viewmodel.VideoQuizViewModel.class);
        loginManager = UserSession.getInstance();
        videoModel = userStatus.getSelectedRecordVideo();
        contentModel = videoModel;
        if (videoModel == null) {
            showMessage(getTitleExtra("Core Youtube Player2"));
            return;
        }
        setScreenTitle(videoModel.getTitle());
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        rootLayout = root;
        headerLayout = new android.widget.LinearLayout(this);
        primaryText = new TextView(this);
        primaryText.setText(videoModel.getTitle());
        ((android.widget.LinearLayout) headerLayout).addView(primaryText);
        root.addView(headerLayout);
        com.tornevo.core.youtube.YTubePlayerView player = new com.tornevo.core.youtube.YTubePlayerView(this);
        playerContainer = player;
        root.addView(player, new android.widget.LinearLayout.LayoutParams(-1, (int) (220 * getResources().getDisplayMetrics().density)));
        playerBinding = new app.binding.YoutubePlayerBinding(player, null, null);
        android.widget.LinearLayout controls = new android.widget.LinearLayout(this);
        controlsLayout = controls;
        rewindButton = icon(controls, com.edudrive.exampur.R.drawable.ic_replay_5_white_36dp);
        playButton = icon(controls, com.edudrive.exampur.R.drawable.ayp_ic_play_36dp);
        pauseButton = icon(controls, com.edudrive.exampur.R.drawable.ayp_ic_pause_36dp);
        forwardButton = icon(controls, com.edudrive.exampur.R.drawable.ic_forward_5_white_36dp);
        fullScreenButton = icon(controls, com.edudrive.exampur.R.drawable.exo_controls_fullscreen_enter);
        exitFullScreenButton = icon(controls, com.edudrive.exampur.R.drawable.exo_controls_fullscreen_exit);
        fullScreenExitView = exitFullScreenButton;
        fullScreenControls = controls;
        timeTextView = new TextView(this);
        controls.addView(timeTextView);
        secondaryText = timeTextView;
        seekBar = new android.widget.SeekBar(this);
        root.addView(controls);
        root.addView(seekBar);
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        android.widget.LinearLayout bottom = new android.widget.LinearLayout(this);
        bottom.setOrientation(android.widget.LinearLayout.VERTICAL);
        bottomLayout = bottom;
        android.widget.Button download = new android.widget.Button(this);
        download.setText("Download Video");
        bottom.addView(download);
        android.widget.EditText comment = new android.widget.EditText(this);
        comment.setHint("Write a comment");
        bottom.addView(comment);
        android.widget.ImageView send = new android.widget.ImageView(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        bottom.addView(send);
        android.widget.Button allComments = new android.widget.Button(this);
        allComments.setText("View all comments");
        bottom.addView(allComments);
        androidx.recyclerview.widget.RecyclerView commentsRecycler = new androidx.recyclerview.widget.RecyclerView(this);
        bottom.addView(commentsRecycler);
        scroll.addView(bottom);
        root.addView(scroll);
        binding = new app.binding.YoutubePlayerBinding(root, scroll, comment);
        container.addView(root);
        exitFullScreenButton.setVisibility(View.GONE);
        pauseButton.setVisibility(View.GONE);
        player.loadVideo(app.util.AppUtils.extractYoutubeId(videoModel.getFileLink()));
        playButton.setOnClickListener(new app.listeners.YoutubePlayerClickListener(this, 6));
        pauseButton.setOnClickListener(new app.listeners.YoutubePlayerClickListener2(this, 6));
        forwardButton.setOnClickListener(new app.listeners.YoutubePlayerClickListener(this, 5));
        rewindButton.setOnClickListener(new app.listeners.YoutubePlayerClickListener2(this, 5));
        fullScreenButton.setOnClickListener(new app.listeners.YoutubePlayerClickListener(this, 0));
        exitFullScreenButton.setOnClickListener(new app.listeners.YoutubePlayerClickListener(this, 3));
        download.setOnClickListener(new app.listeners.YoutubePlayerClickListener(this, 4));
        download.setVisibility(app.util.AppUtils.isNullOrEmpty(videoModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
        canComment = true;
        commentDelay = 30000;
        videoKey = "recorded_comments/" + videoModel.getId();
        commentKey = videoKey;
        commentList = new java.util.ArrayList<>();
        app.ui.adapter.CommentsAdapter adapter = new app.ui.adapter.CommentsAdapter(null);
        commentAdapter = adapter;
        commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        commentsRecycler.setAdapter(adapter);
        send.setOnClickListener(new app.listeners.YoutubePlayerClickListener2(this, 1));
        allComments.setOnClickListener(new app.listeners.YoutubePlayerClickListener(this, 2));
        StreamingActivity.loadComments(commentViewModel, videoKey, commentList, adapter);
    }

    private android.widget.ImageView icon(android.widget.LinearLayout row, int drawable) {
        android.widget.ImageView view = new android.widget.ImageView(this);
        view.setImageResource(drawable);
        row.addView(view);
        return view;
    }

    public void updateTimeParts(int arg0) {
    }

    public androidx.appcompat.app.ActionBar getPlayerActionBar() {
        return getSupportActionBar();
    }

    public void exitFullScreen() {
        restoreNormalScreen();
    }

    public void openFilePicker() {
    }

    /** Download of the class's video link. */
    public void onStoragePermissionGranted() {
        StreamingActivity.addVideoDownload(this, videoModel, videoModel.getDownloadLink());
    }

    /** Back from full screen: portrait, the header, controls and comments shown again. */
    public void restoreNormalScreen() {
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().getDecorView().setSystemUiVisibility(0);
        playerContainer.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        headerLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.VISIBLE);
        fullScreenButton.setVisibility(View.VISIBLE);
        exitFullScreenButton.setVisibility(View.GONE);
    }

    public androidx.appcompat.app.ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }
}
