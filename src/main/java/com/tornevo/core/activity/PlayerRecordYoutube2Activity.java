package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.binding.MainContentBinding;
import app.ui.adapter.CommentsAdapter;
import app.util.UserSession;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.List;

/** Player Record Youtube2 screen: the selected recorded class played from YouTube, with mark-complete, download, rating and comments. */
public class PlayerRecordYoutube2Activity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youtubePlayer;
    public AllRecordModel allRecordModel;
    public AllRecordModel logInfo;
    public VideoQuizViewModel videoQuizViewModel;
    public int storagePermissionCode;
    public String firebaseNode;
    public DashboardViewModel dashboardViewModel;
    public float teacherRating;
    public String ratingComment;
    public Dialog ratingDialog;
    public static int requestCode;
    public MainContentBinding binding;
    public boolean isFullscreen;
    public app.binding.NoNetworkBinding ratingDialogLayoutBinding;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean canComment;
    public long commentDelay;
    public UserSession loginManager;
    public FirebaseViewModel firebaseViewModel;
    public List localChat;
    public CommentsAdapter commentsAdapter;
    public int storagePermissionRequestCode;
    /** Whether the video belongs to a folder course (played marks are kept apart for those). */
    public boolean courseId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Player Record Youtube2"));
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        videoRecordViewModel = provider.get(VideoRecordViewModel.class);
        firebaseViewModel = provider.get(FirebaseViewModel.class);
        videoQuizViewModel = provider.get(VideoQuizViewModel.class);
        dashboardViewModel = provider.get(DashboardViewModel.class);
        loginManager = UserSession.getInstance();
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        logInfo = allRecordModel;
        if (allRecordModel == null) {
            showMessage(getTitleExtra("Player Record Youtube2"));
            return;
        }
        setScreenTitle(allRecordModel.getTitle());
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        com.tornevo.core.youtube.YTubePlayerView player = new com.tornevo.core.youtube.YTubePlayerView(this);
        root.addView(player, new android.widget.LinearLayout.LayoutParams(-1, (int) (220 * getResources().getDisplayMetrics().density)));
        android.widget.TextView title = new android.widget.TextView(this);
        title.setText(allRecordModel.getTitle());
        root.addView(title);
        android.widget.Button fullscreen = button(root, "Full screen");
        android.widget.Button markComplete = button(root, "Mark as Completed");
        android.widget.Button download = button(root, "Download Video");
        android.widget.Button rate = button(root, "Rate this Teacher");
        android.widget.Button quiz = button(root, "Attempt Quiz");
        quiz.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) || "0".equals(allRecordModel.getQuizTitleId()) ? android.view.View.GONE : android.view.View.VISIBLE);
        quiz.setOnClickListener(new app.listeners.RecordActionClickListener(this, 0));
        android.widget.EditText comment = new android.widget.EditText(this);
        comment.setHint("Write a comment");
        root.addView(comment);
        android.widget.ImageView send = new android.widget.ImageView(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        root.addView(send);
        android.widget.Button allComments = button(root, "View all comments");
        androidx.recyclerview.widget.RecyclerView commentsRecycler = new androidx.recyclerview.widget.RecyclerView(this);
        root.addView(commentsRecycler);
        binding = new MainContentBinding(root, comment, title, null, send, commentsRecycler, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null);
        binding.markCompleteButton = markComplete;
        binding.playerView = player;
        // the player, its controls and comments scroll, as they are taller than a phone's screen
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(root);
        container.addView(scroll);
        player.loadVideo(app.util.AppUtils.extractYoutubeId(allRecordModel.getFileLink()));
        fullscreen.setOnClickListener(new app.listeners.PlayerRecordClickListener(this, 4));
        markComplete.setOnClickListener(new app.listeners.PlayerRecordClickListener(this, 0));
        download.setOnClickListener(new app.listeners.PlayerRecordClickListener(this, 1));
        download.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        ratingDialogLayoutBinding = app.binding.NoNetworkBinding.inflate(getLayoutInflater());
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(ratingDialogLayoutBinding.getRoot());
        rate.setOnClickListener(new app.listeners.PlayerRecordClickListener(this, 3));
        canComment = true;
        commentDelay = 30000;
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        localChat = new java.util.ArrayList();
        commentsAdapter = new CommentsAdapter(null);
        commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        commentsRecycler.setAdapter(commentsAdapter);
        send.setOnClickListener(new app.listeners.PlayerRecordClickListener(this, 2));
        allComments.setOnClickListener(new app.listeners.RecordActionClickListener(this, 2));
        StreamingActivity.loadComments(firebaseViewModel, firebaseNode, localChat, commentsAdapter);
    }

    private android.widget.Button button(android.widget.LinearLayout root, String text) {
        android.widget.Button button = new android.widget.Button(this);
        button.setText(text);
        root.addView(button);
        return button;
    }

    public void onStoragePermissionGranted() {
        downloadVideo();
    }

    public void n6() {
    }

    /** Download of the class's video link. */
    public void downloadVideo() {
        StreamingActivity.addVideoDownload(this, allRecordModel, allRecordModel.getDownloadLink());
    }
}
