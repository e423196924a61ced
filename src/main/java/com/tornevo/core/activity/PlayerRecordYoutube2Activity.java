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
public class PlayerRecordYoutube2Activity extends BaseViewActivity {
    public Object youtubePlayer;
    public AllRecordModel allRecordModel;
    public Object logInfo;
    public VideoQuizViewModel videoQuizViewModel;
    public String storagePermissionCode;
    public String firebaseNode;
    public DashboardViewModel dashboardViewModel;
    public Object teacherRating;
    public Object ratingComment;
    public Dialog ratingDialog;
    public static int requestCode;
    public Object ratingValue;
    public MainContentBinding binding;
    public boolean isFullscreen;
    public Object ratingDialogLayoutBinding;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean canComment;
    public Object commentDelay;
    public UserSession loginManager;
    public FirebaseViewModel firebaseViewModel;
    public List localChat;
    public CommentsAdapter commentsAdapter;
    public int storagePermissionRequestCode;
    public String courseId;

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
