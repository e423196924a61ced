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

/** Web View Player screen. */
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
        showMessage(getTitleExtra("Web View Player"));
    }

    public void pickFile() {
    }

    public void onStorageAccessGranted() {
    }
}
