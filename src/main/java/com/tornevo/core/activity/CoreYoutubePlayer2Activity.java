package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;

/** Core Youtube Player2 screen. */
public class CoreYoutubePlayer2Activity extends BaseViewActivity implements app.callbacks.QuizTestTitleView {
    public static int D0;
    public app.binding.YoutubePlayerBinding binding;
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;
    public TextView timeTextView;
    public String hours;
    public String minutes;
    public String seconds;
    public android.widget.SeekBar seekBar;
    public Handler handler;
    public android.widget.ImageView pauseButton;
    public android.widget.ImageView playButton;
    public boolean isFullScreen;
    public View rootLayout;
    public View controlsLayout;
    public TextView primaryText;
    public TextView secondaryText;
    public android.widget.ImageView forwardButton;
    public android.widget.ImageView rewindButton;
    public View playerContainer;
    public View headerLayout;
    public View fullScreenExitView;
    public com.tornevo.core.viewmodel.VideoRecordViewModel userStatus;
    public boolean canComment;
    public int commentDelay;
    public UserSession loginManager;
    public String videoKey;
    public FirebaseViewModel commentViewModel;
    public java.util.List<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> commentList;
    public Object commentAdapter;
    public com.tornevo.core.model.AllRecordModel videoModel;
    public com.tornevo.core.viewmodel.VideoQuizViewModel quizViewModel;
    public Object selectionMode;
    public String storageRequestType;
    public com.tornevo.core.model.AllRecordModel contentModel;
    public String commentKey;
    public app.binding.YoutubePlayerBinding playerBinding;
    public View fullScreenButton;
    public View exitFullScreenButton;
    public View fullScreenControls;
    public View bottomLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Core Youtube Player2"));
        showMessage(getTitleExtra("Core Youtube Player2"));
    }

    public void updateTimeParts(int arg0) {
    }

    public androidx.appcompat.app.ActionBar getPlayerActionBar() {
        return getSupportActionBar();
    }

    public void exitFullScreen() {
    }

    public void openFilePicker() {
    }

    public void onStoragePermissionGranted() {
    }

    public void restoreNormalScreen() {
    }

    public androidx.appcompat.app.ActionBar getActionBarCompat() {
        return getSupportActionBar();
    }
}
