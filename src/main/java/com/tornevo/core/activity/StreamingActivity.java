package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Streaming screen; reads the extras specialClass, specialCourseModel, hide_download_buttons. */
public class StreamingActivity extends BaseViewActivity {
    public Object player;
    public Object selectedSpeed;
    public QuizMainViewModel quizViewModel;
    public Object videoModel;
    public String downloadType;
    public Object binding;
    public Object userModel;
    public boolean canComment;
    public Object commentCooldownMillis;
    public UserSession loginManager;
    public String commentsKey;
    public FirebaseViewModel commentViewModel;
    public Object commentList;
    public Object commentAdapter;
    public Object settingsDialogBinding;
    public Object playbackSpeed;
    public Dialog settingsDialog;
    public boolean isFullScreen;
    public Object ratingListener;
    public Object progressListener;
    public VideoRecordViewModel ratingViewModel;
    public Dialog ratingDialog;
    public Object speedListBinding;
    public Dialog speedDialog;
    public boolean isLoading;
    public boolean isReady;
    public Object rating;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Streaming"));
        showMessage(getTitleExtra("Streaming"));
    }

    public void onStoragePermissionGranted() {
    }

    public void exitFullScreen() {
    }

    public void enterFullScreen() {
    }
}
