package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import com.tornevo.core.viewmodel.QuizMainViewModel;

/** Live Player1 screen; reads the extras url, title, courseID, liveCourseID, ytFlag, image, classid, chat_status, live_quiz_id, courseId. */
public class LivePlayer1Activity extends LiveClassScreenActivity {
    public String selectedAnswer;
    public String quizId;
    public QuizMainViewModel quizViewModel;
    public com.tornevo.core.model.QuizQuestionsModel currentQuestion;
    public LivePlayer1Activity activity;
    public Dialog commentDialog;
    public app.binding.LiveChatHolderBinding chatHolder;
    public app.binding.ContentLayoutBinding commentInputBinding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showLiveScreen("Live Player1");
        activity = this;
        quizId = liveQuizId;
    }

    @Override
    public android.view.View.OnClickListener[] reportListeners(Boolean[] selected, Dialog dialog) {
        return new android.view.View.OnClickListener[]{new app.listeners.ClickHandler(this, "", selected, 3),
                new app.listeners.ClickActionListener(this, "", selected, 4), new app.listeners.ClickHandler(this, selected, dialog, 4)};
    }

    public void selectItem(int arg0) {
    }

    public void onListItemSelected(int arg0) {
    }
}
