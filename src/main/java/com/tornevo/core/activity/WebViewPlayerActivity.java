package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.WebPlayerBinding;
import app.ui.adapter.CommentsAdapter;
import app.util.UserSession;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;

/** Web View Player screen: the selected recorded video played in a web view, with its download buttons and comments. */
public class WebViewPlayerActivity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public static int d0;
    public WebPlayerBinding binding;
    public AllRecordModel allRecordModel;
    public UserSession loginManager;
    public VideoQuizViewModel videoQuizViewModel;
    public String uploadType;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean canComment;
    public int commentDelay;
    public FirebaseViewModel firebaseViewModel;
    public String firebaseNode;
    public ArrayList localChat;
    public CommentsAdapter commentsAdapter;
    public static int initMarker;
    public boolean isLandscape;
    public Object pendingAction;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Web View Player"));
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        videoRecordViewModel = provider.get(VideoRecordViewModel.class);
        firebaseViewModel = provider.get(FirebaseViewModel.class);
        videoQuizViewModel = provider.get(VideoQuizViewModel.class);
        loginManager = UserSession.getInstance();
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        if (allRecordModel == null) {
            showMessage(getTitleExtra("Web View Player"));
            return;
        }
        setScreenTitle(allRecordModel.getTitle());
        android.widget.LinearLayout top = new android.widget.LinearLayout(this);
        top.setOrientation(android.widget.LinearLayout.VERTICAL);
        com.tornevo.core.view.WebViewPlayerView player = new com.tornevo.core.view.WebViewPlayerView(this);
        top.addView(player, new android.widget.LinearLayout.LayoutParams(-1, (int) (220 * getResources().getDisplayMetrics().density)));
        android.widget.TextView title = new android.widget.TextView(this);
        title.setText(allRecordModel.getTitle());
        top.addView(title);
        android.widget.ImageView fullscreen = new android.widget.ImageView(this);
        fullscreen.setImageResource(com.edudrive.exampur.R.drawable.exo_controls_fullscreen_enter);
        top.addView(fullscreen);
        android.widget.Button lowQuality = new android.widget.Button(this);
        lowQuality.setText("Download Video (Low)");
        top.addView(lowQuality);
        android.widget.Button highQuality = new android.widget.Button(this);
        highQuality.setText("Download Video");
        top.addView(highQuality);
        android.widget.EditText comment = new android.widget.EditText(this);
        comment.setHint("Write a comment");
        top.addView(comment);
        android.widget.ImageView send = new android.widget.ImageView(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        top.addView(send);
        android.widget.Button allComments = new android.widget.Button(this);
        allComments.setText("View all comments");
        top.addView(allComments);
        android.widget.LinearLayout list = new android.widget.LinearLayout(this);
        androidx.recyclerview.widget.RecyclerView commentsRecycler = new androidx.recyclerview.widget.RecyclerView(this);
        list.addView(commentsRecycler);
        top.addView(list);
        binding = new WebPlayerBinding(top, null, fullscreen, null, null, null, null, comment, null, send, lowQuality, highQuality, null, null, null,
                null, null, allComments, title, list, null, null, null, player);
        container.addView(top);
        String url = !app.util.AppUtils.isNullOrEmpty(allRecordModel.getCurrentUrl()) ? allRecordModel.getCurrentUrl() : allRecordModel.getFileLink();
        if (!app.util.AppUtils.isNullOrEmpty(url)) {
            player.play(url);
        }
        fullscreen.setOnClickListener(new app.listeners.WebViewPlayerClickListener(this, 0));
        highQuality.setOnClickListener(new app.listeners.WebViewPlayerClickListener(this, 1));
        lowQuality.setOnClickListener(v -> {
            pendingAction = "2";
            onStorageAccessGranted();
        });
        highQuality.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        lowQuality.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink2()) ? android.view.View.GONE : android.view.View.VISIBLE);
        canComment = true;
        commentDelay = 30000;
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        localChat = new ArrayList();
        commentsAdapter = new CommentsAdapter(null);
        commentsRecycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        commentsRecycler.setAdapter(commentsAdapter);
        send.setOnClickListener(new app.listeners.WebViewPlayerClickListener2(this, 2));
        allComments.setOnClickListener(new app.listeners.WebViewPlayerClickListener(this, 3));
        StreamingActivity.loadComments(firebaseViewModel, firebaseNode, localChat, commentsAdapter);
    }

    public void pickFile() {
    }

    /** Download of the quality pendingAction names ("1": the high-quality link, else the low-quality one). */
    public void onStorageAccessGranted() {
        StreamingActivity.addVideoDownload(this, allRecordModel, "1".equals(pendingAction) ? allRecordModel.getDownloadLink() : allRecordModel.getDownloadLink2());
    }
}
