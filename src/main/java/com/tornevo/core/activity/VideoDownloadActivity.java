package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Video Download screen: a YouTube-played recorded video (the selected record) with its download buttons, rating and comments. */
public class VideoDownloadActivity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public static int l0;
    public app.binding.VideoDownloadBinding binding;
    public com.tornevo.core.model.AllRecordModel videoItem;
    public String firebaseNode;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean canComment;
    public long commentDelay;
    public UserSession loginManager;
    public FirebaseViewModel firebaseViewModel;
    public java.util.List<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> localChat;
    public app.ui.adapter.CommentsAdapter commentsAdapter;
    public Object downloadFlag;
    public Object downloadItem;
    public Dialog ratingDialog;
    public app.binding.NoNetworkBinding ratingDialogBinding;
    public com.tornevo.core.model.AllRecordModel videoModel;
    public boolean progressListener;
    public com.tornevo.core.viewmodel.VideoQuizViewModel quizViewModel;
    public String downloadType;
    public Object permissionLauncher;
    public boolean openPdfInApp;
    public Object ratingListener;
    public VideoRecordViewModel ratingViewModel;
    public int ratingValue;
    public androidx.recyclerview.widget.RecyclerView commentsRecycler;
    public android.widget.ImageView sendButton;
    public android.widget.TextView allCommentsButton;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Download"));
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        videoRecordViewModel = provider.get(VideoRecordViewModel.class);
        ratingViewModel = videoRecordViewModel;
        firebaseViewModel = provider.get(FirebaseViewModel.class);
        quizViewModel = provider.get(com.tornevo.core.viewmodel.VideoQuizViewModel.class);
        loginManager = UserSession.getInstance();
        videoModel = videoRecordViewModel.getSelectedRecordVideo();
        videoItem = videoModel;
        if (videoModel == null) {
            showMessage(getTitleExtra("Video Download"));
            return;
        }
        setScreenTitle(videoModel.getTitle());
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        com.tornevo.core.youtube.YTubePlayerView player = new com.tornevo.core.youtube.YTubePlayerView(this);
        root.addView(player, new android.widget.LinearLayout.LayoutParams(-1, (int) (220 * getResources().getDisplayMetrics().density)));
        android.widget.Button markComplete = button(root, "Mark as Completed");
        android.widget.Button highQuality = button(root, "Download Video");
        android.widget.Button lowQuality = button(root, "Download Video (Low)");
        android.widget.Button rate = button(root, "Rate this Teacher");
        android.widget.Button quiz = button(root, "Attempt Quiz");
        quiz.setVisibility(app.util.AppUtils.isNullOrEmpty(videoModel.getQuizTitleId()) || "0".equals(videoModel.getQuizTitleId()) ? android.view.View.GONE : android.view.View.VISIBLE);
        quiz.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 2));
        android.widget.EditText comment = new android.widget.EditText(this);
        comment.setHint("Write a comment");
        root.addView(comment);
        sendButton = new android.widget.ImageView(this);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        root.addView(sendButton);
        allCommentsButton = button(root, "View all comments");
        commentsRecycler = new androidx.recyclerview.widget.RecyclerView(this);
        root.addView(commentsRecycler);
        binding = new app.binding.VideoDownloadBinding(root, player, new android.view.View(this), new android.view.View(this), new android.view.View(this),
                markComplete, lowQuality, highQuality, new android.widget.LinearLayout(this), null, null, comment);
        // the player, its controls and comments scroll, as they are taller than a phone's screen
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(binding.getRoot());
        container.addView(scroll);
        player.loadVideo(app.util.AppUtils.extractYoutubeId(videoModel.getFileLink()));
        markComplete.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 0));
        highQuality.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 2));
        lowQuality.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 4));
        highQuality.setVisibility(app.util.AppUtils.isNullOrEmpty(videoModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        lowQuality.setVisibility(app.util.AppUtils.isNullOrEmpty(videoModel.getDownloadLink2()) ? android.view.View.GONE : android.view.View.VISIBLE);
        ratingDialogBinding = app.binding.NoNetworkBinding.inflate(getLayoutInflater());
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogBinding.getRoot());
        rate.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 0));
        canComment = true;
        commentDelay = 30000;
        firebaseNode = "recorded_comments/" + videoModel.getId();
        localChat = new java.util.ArrayList<>();
        commentsAdapter = new app.ui.adapter.CommentsAdapter(null);
        commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        commentsRecycler.setAdapter(commentsAdapter);
        sendButton.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 4));
        allCommentsButton.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 5));
        StreamingActivity.loadComments(firebaseViewModel, firebaseNode, localChat, commentsAdapter);
    }

    private android.widget.Button button(android.widget.LinearLayout root, String text) {
        android.widget.Button button = new android.widget.Button(this);
        button.setText(text);
        root.addView(button);
        return button;
    }

    /** Download of the high-quality link (downloadFlag "1"). */
    public void startDownload(Object arg0) {
        StreamingActivity.addVideoDownload(this, videoModel, videoModel.getDownloadLink());
    }

    /** Download of the quality downloadType names ("2": the low-quality link). */
    public void onStoragePermissionGranted(Object arg0) {
        StreamingActivity.addVideoDownload(this, videoModel, "2".equals(downloadType) ? videoModel.getDownloadLink2() : videoModel.getDownloadLink());
    }
}
