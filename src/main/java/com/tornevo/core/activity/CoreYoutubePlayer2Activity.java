package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

/** Core Youtube Player2 screen. */
public class CoreYoutubePlayer2Activity extends BaseViewActivity {
    public static int D0;
    public Object binding;
    public Object youTubePlayer;
    public TextView timeTextView;
    public int hours;
    public int minutes;
    public int seconds;
    public Object seekBar;
    public Handler handler;
    public View pauseButton;
    public View playButton;
    public boolean isFullScreen;
    public Object rootLayout;
    public Object controlsLayout;
    public String primaryText;
    public String secondaryText;
    public Object forwardButton;
    public Object rewindButton;
    public Object playerContainer;
    public View headerLayout;
    public View fullScreenExitView;
    public Object userStatus;
    public boolean canComment;
    public Object commentDelay;
    public UserSession loginManager;
    public String videoKey;
    public FirebaseViewModel commentViewModel;
    public Object commentList;
    public Object commentAdapter;
    public Object videoModel;
    public QuizMainViewModel quizViewModel;
    public Object selectionMode;
    public String storageRequestType;
    public Object contentModel;
    public String commentKey;
    public Object playerBinding;
    public Object fullScreenButton;
    public Object exitFullScreenButton;
    public Object fullScreenControls;
    public Object bottomLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Core Youtube Player2"));
        showMessage(getTitleExtra("Core Youtube Player2"));
    }

    public void updateTimeParts(int arg0) {
    }

    public void getPlayerActionBar() {
    }

    public void exitFullScreen() {
    }

    public void openFilePicker() {
    }

    public void onStoragePermissionGranted() {
    }

    public void restoreNormalScreen() {
    }

    public void getActionBarCompat() {
    }
}
