package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import app.util.UserSession;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.QuizMainViewModel;
import java.util.List;

/** Live Player2 screen. */
public class LivePlayer2Activity extends BaseViewActivity {
    public String quizId;
    public Object selectedAnswer;
    public QuizMainViewModel quizViewModel;
    public Object currentQuestion;
    public boolean delayElapsed;
    public app.binding.BindingContext reportBinding;
    public LivePlayer2Activity activity;
    public Object binding;
    public Object userStatus;
    public boolean canComment;
    public long commentDelay;
    public UserSession loginManager;
    public String liveType;
    public String chatId;
    public FirebaseViewModel liveChatViewModel;
    public List comments;
    public Object chatAdapter;
    public Object youTubePlayer;
    public boolean isFullscreen;
    public String hours;
    public String minutes;
    public String seconds;
    public Handler handler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Live Player2"));
        showMessage(getTitleExtra("Live Player2"));
    }

    public void selectLiveItem(int arg0) {
    }

    public void updatePlayerLayout() {
    }

    public void setPlaybackSeconds(int arg0) {
    }
}
