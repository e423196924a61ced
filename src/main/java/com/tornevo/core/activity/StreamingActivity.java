package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Streaming screen; reads the extras specialClass, specialCourseModel, hide_download_buttons. */
public class StreamingActivity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public com.google.android.exoplayer2.Player player;
    public Object selectedSpeed;
    public com.tornevo.core.viewmodel.VideoQuizViewModel quizViewModel;
    public com.tornevo.core.model.AllRecordModel videoModel;
    public String downloadType;
    public app.binding.StreamingBinding binding;
    public VideoRecordViewModel userModel;
    public boolean canComment;
    public int commentCooldownMillis;
    public UserSession loginManager;
    public String commentsKey;
    public FirebaseViewModel commentViewModel;
    public java.util.List<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> commentList;
    public Object commentAdapter;
    public app.binding.PlayerSettingsBinding settingsDialogBinding;
    public String playbackSpeed;
    public Dialog settingsDialog;
    public boolean isFullScreen;
    public Object ratingListener;
    public boolean progressListener;
    public VideoRecordViewModel ratingViewModel;
    public Dialog ratingDialog;
    public app.binding.RecyclerSectionBinding speedListBinding;
    public Dialog speedDialog;
    public boolean isLoading;
    public boolean isReady;
    public int rating;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Streaming"));
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        userModel = provider.get(VideoRecordViewModel.class);
        ratingViewModel = userModel;
        loginManager = UserSession.getInstance();
        commentViewModel = provider.get(FirebaseViewModel.class);
        quizViewModel = provider.get(com.tornevo.core.viewmodel.VideoQuizViewModel.class);
        // a special class's recording (LiveVideoClickListener4) comes as extras, the other callers keep it as the selected record
        videoModel = getIntent().hasExtra("video") ? new com.tornevo.core.model.AllRecordModel(getIntent().getStringExtra("chat_status"), getIntent().getStringExtra("quizTitleId"), "",
                getIntent().getStringExtra("id"), getIntent().getStringExtra("title"), getIntent().getStringExtra("url2"), getIntent().getStringExtra("url"), getIntent().getStringExtra("youtube"))
                : userModel.getSelectedRecordVideo();
        if (videoModel == null) {
            showMessage(getTitleExtra("Streaming"));
            return;
        }
        setScreenTitle(videoModel.getTitle());
        binding = app.binding.StreamingBinding.inflate(getLayoutInflater());
        container.addView(binding.getRoot());
        binding.titleView.setText(videoModel.getTitle());
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(this).build();
        binding.controlsOverlay.setPlayer(player);
        binding.controlsOverlay.setControllerVisibilityListener(new app.listeners.StreamingVisibilityListener(this));
        String url = !app.util.AppUtils.isNullOrEmpty(videoModel.getCurrentUrl()) ? videoModel.getCurrentUrl()
                : !app.util.AppUtils.isNullOrEmpty(videoModel.getFileLink()) ? videoModel.getFileLink() : videoModel.getDownloadLink();
        if (!app.util.AppUtils.isNullOrEmpty(url)) {
            player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(url));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        // a special class, or a caller that asks so, plays without the download buttons
        boolean hideDownloads = getIntent().getBooleanExtra("specialClass", false) || getIntent().getBooleanExtra("hide_download_buttons", false);
        binding.highQualityDownload.setVisibility(hideDownloads || app.util.AppUtils.isNullOrEmpty(videoModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.lowQualityDownload.setVisibility(hideDownloads || app.util.AppUtils.isNullOrEmpty(videoModel.getDownloadLink2()) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.highQualityDownload.setOnClickListener(new app.listeners.StreamingClickListener(this, 2));
        binding.lowQualityDownload.setOnClickListener(v -> {
            downloadType = "2";
            onStoragePermissionGranted();
        });
        playbackSpeed = "1.0x Speed";
        settingsDialogBinding = app.binding.PlayerSettingsBinding.inflate(getLayoutInflater());
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(settingsDialogBinding.getRoot());
        androidx.recyclerview.widget.RecyclerView speedList = new androidx.recyclerview.widget.RecyclerView(this);
        android.widget.LinearLayout speedRoot = new android.widget.LinearLayout(this);
        speedRoot.addView(speedList);
        speedListBinding = new app.binding.RecyclerSectionBinding(speedRoot, speedList, null);
        speedDialog = new Dialog(this);
        speedDialog.setContentView(speedRoot);
        binding.settingsButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 5));
        binding.fullscreenButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 6));
        android.widget.LinearLayout actions = new android.widget.LinearLayout(this);
        android.widget.Button quiz = new android.widget.Button(this);
        quiz.setText("Attempt Quiz");
        quiz.setVisibility(app.util.AppUtils.isNullOrEmpty(videoModel.getQuizTitleId()) || "0".equals(videoModel.getQuizTitleId()) ? android.view.View.GONE : android.view.View.VISIBLE);
        quiz.setOnClickListener(new app.listeners.StreamingClickListener(this, 0));
        actions.addView(quiz);
        android.widget.Button pdf = new android.widget.Button(this);
        pdf.setText("View PDF");
        pdf.setVisibility(app.util.AppUtils.isNullOrEmpty(videoModel.getPdfLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        pdf.setOnClickListener(new app.listeners.StreamingClickListener(this, 1));
        actions.addView(pdf);
        android.widget.Button rate = new android.widget.Button(this);
        rate.setText("Rate this Teacher");
        actions.addView(rate);
        ((android.widget.LinearLayout) binding.getRoot()).addView(actions, 2);
        app.binding.NoNetworkBinding ratingBinding = app.binding.NoNetworkBinding.inflate(getLayoutInflater());
        ((android.widget.TextView) ratingBinding.titleView).setText("Rate this Teacher");
        ((android.widget.RatingBar) ratingBinding.ratingBar).setOnRatingBarChangeListener(new app.listeners.StreamingRatingListener(this));
        ((android.view.View) ratingBinding.submitButton).setOnClickListener(new app.listeners.StreamingClickListener(this, 8));
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingBinding.getRoot());
        rate.setOnClickListener(v -> ratingDialog.show());
        canComment = true;
        commentCooldownMillis = 30000;
        commentsKey = "recorded_comments/" + videoModel.getId();
        commentList = new java.util.ArrayList<>();
        app.ui.adapter.CommentsAdapter adapter = new app.ui.adapter.CommentsAdapter(null);
        commentAdapter = adapter;
        binding.commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.commentsRecycler.setAdapter(adapter);
        binding.actionButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 3));
        binding.allCommentsButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 4));
        loadComments(commentViewModel, commentsKey, commentList, adapter);
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Hands the video to the downloads (downloadType "1": the high-quality link, else the low-quality one): it is queued
     * at once and the video downloads screen (NewDownloadFragment, Downloads tab) lists it.
     */
    public void onStoragePermissionGranted() {
        addVideoDownload(this, videoModel, "1".equals(downloadType) ? videoModel.getDownloadLink() : videoModel.getDownloadLink2());
    }

    /** Lists the comments kept under the node (newest first) in the players' comment panel. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void loadComments(FirebaseViewModel viewModel, String node, java.util.List comments, app.ui.adapter.CommentsAdapter adapter) {
        viewModel.getReference().child(node).addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                for (com.google.firebase.database.DataSnapshot child : snapshot.getChildren()) {
                    java.util.Map<String, com.tornevo.core.model.RecordedCommentModel> comment = new android.util.ArrayMap<>();
                    comment.put(child.getKey(), child.getValue(com.tornevo.core.model.RecordedCommentModel.class));
                    comments.add(0, comment);
                }
                adapter.setComments(comments);
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
    }

    /** Puts the video's download (the link of the quality picked) in the downloads and queues it, unless it is in the downloads already. */
    public static void addVideoDownload(BaseViewActivity activity, com.tornevo.core.model.AllRecordModel video, String link) {
        com.tornevo.core.viewmodel.NewDownloadViewModel downloads = new androidx.lifecycle.ViewModelProvider(activity).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class);
        if (downloads.isDownloadAlreadyPresent(video.getId(), link, "VIDEO_DOWNLOAD_LIST")) {
            activity.showToast(activity.getString(com.edudrive.exampur.R.string.already_in_downloads));
            return;
        }
        com.tornevo.core.model.NewDownloadModel model = new com.tornevo.core.model.NewDownloadModel();
        model.id = video.getId();
        model.courseId = video.getCourseId();
        model.downloadLink = link;
        model.name = video.getTitle();
        model.saveFlag = video.getSaveFlag();
        model.type = "VIDEO";
        model.encryption = "0";
        model.savedPath = new java.io.File(activity.getExternalFilesDir(android.os.Environment.DIRECTORY_MOVIES), model.id + ".mp4").getPath();
        downloads.addToDownloadList(model, "VIDEO_DOWNLOAD_LIST");
        com.tonyodev.fetch2.Request request = new com.tonyodev.fetch2.Request(model.downloadLink, model.savedPath);
        request.groupId = -864271238;
        com.tornevo.core.Appx.downloadManager.enqueue(request, app.ui.ResponseConsumer.IGNORE, app.ui.ResponseConsumer.LOG);
        activity.showToast(activity.getString(com.edudrive.exampur.R.string.downloading_file));
    }

    public void exitFullScreen() {
        isFullScreen = false;
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void enterFullScreen() {
        isFullScreen = true;
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Off the UI thread: asks the server the size of the video at url and shows it on the download button of that quality. */
    public static void checkDownloadQuality(StreamingActivity activity, String url, com.tornevo.core.model.VideoDownloadQuality quality) {
        try {
            java.net.URLConnection connection = new java.net.URL(url).openConnection();
            connection.connect();
            final int lengthOfFile = connection.getContentLength();
            activity.runOnUiThread(() -> {
                String sizeText = common.RuntimeUtils.formatSize(lengthOfFile);
                if (app.util.AppUtils.isNullOrEmpty(sizeText) || sizeText.equals("0K") || activity.binding == null) return;
                android.widget.TextView button = quality == com.tornevo.core.model.VideoDownloadQuality.HIGH_QUALITY
                        ? activity.binding.highQualityDownload : activity.binding.lowQualityDownload;
                if (button != null) button.setText(String.format("Download Video (%s)", sizeText));
            });
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /** A playback speed was picked in the speed list: the player plays at it. */
    public void onOptionSelected(boolean z, String speed) {
        this.playbackSpeed = speed;
        this.selectedSpeed = speed;
        this.player.setPlaybackParameters(new com.google.android.exoplayer2.PlaybackParameters(Float.parseFloat(speed.split("x")[0])));
        if (this.speedDialog != null) {
            this.speedDialog.dismiss();
        }
    }
}
