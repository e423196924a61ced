package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

/** Video Download screen. */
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

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Download"));
        showMessage(getTitleExtra("Video Download"));
    }

    public void startDownload(Object arg0) {
    }

    public void onStoragePermissionGranted(Object arg0) {
    }
}
