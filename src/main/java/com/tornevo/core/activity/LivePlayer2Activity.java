package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import java.util.List;

/** Live Player2 screen. */
public class LivePlayer2Activity extends LiveClassScreenActivity {
    public String quizId;
    public String selectedAnswer;
    public QuizMainViewModel quizViewModel;
    public com.tornevo.core.model.QuizQuestionsModel currentQuestion;
    public boolean delayElapsed;
    public LivePlayer2Activity activity;
    public app.binding.LivePlayerBinding binding;
    public com.tornevo.core.viewmodel.VideoRecordViewModel userStatus;
    public UserSession loginManager;
    public String liveType;
    public String chatId;
    public FirebaseViewModel liveChatViewModel;
    public List comments;
    public app.ui.adapter.LiveChatAdapter chatAdapter;
    public com.google.android.youtube.player.YouTubePlayer youTubePlayer;
    public boolean isFullscreen;
    public String hours;
    public String minutes;
    public String seconds;
    public Handler handler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showLiveScreen("Live Player2");
        activity = this;
        quizId = liveQuizId;
        chatId = liveChatKey;
        liveChatViewModel = liveChatStore;
        userStatus = liveUserStatus;
        comments = liveComments;
        chatAdapter = liveChatAdapter;
    }

    @Override
    public android.view.View.OnClickListener[] reportListeners(Boolean[] selected, android.app.Dialog dialog) {
        return new android.view.View.OnClickListener[]{new app.listeners.ClickActionListener(this, "", selected, 5),
                new app.listeners.ClickHandler(this, "", selected, 5), new app.listeners.ClickActionListener(this, selected, dialog, 6)};
    }

    public void selectLiveItem(int arg0) {
    }

    public void updatePlayerLayout() {
    }

    public void setPlaybackSeconds(int arg0) {
    }
}
