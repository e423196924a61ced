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
    public com.tornevo.core.model.AllRecordModel videoModel;
    public String downloadType;
    public Object binding;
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
    public Object speedListBinding;
    public Dialog speedDialog;
    public boolean isLoading;
    public boolean isReady;
    public int rating;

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
