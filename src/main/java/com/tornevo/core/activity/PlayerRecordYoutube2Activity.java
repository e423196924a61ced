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

/** Player Record Youtube2 screen. */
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
    public Object ratingValue;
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
        showMessage(getTitleExtra("Player Record Youtube2"));
    }

    public void onStoragePermissionGranted() {
    }

    public void n6() {
    }

    public void downloadVideo() {
    }
}
