/*
 * Steps a running test or quiz back by one question. If the timer is paused, it first resumes the
 * timer, shows a toast and restores the pause icon. It then cancels the current countdown, records
 * the time spent on the current question in the view model, and asks the view model for the
 * previous question.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.edudrive.exampur.R;

public final class TestResumeClickListener
implements View.OnClickListener {
    public final TestActivity activity;

    public TestResumeClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = this.activity;
        if (!testActivity.isTimerRunning) {
            String message = "Test Resumed";
            // The toast text depends only on isQuiz: "Quiz Resumed" for a quiz, otherwise "Test
            // Resumed".
            if (testActivity.isQuiz) {
                message = "Quiz Resumed";
            }
            Toast.makeText(testActivity.activityContext, message, Toast.LENGTH_LONG).show();
            this.activity.resumeTimer();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // The countdown is cancelled on every click, including right after resumeTimer has run.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestQuestionModel currentQuestion = this.activity.currentQuestion;
        // With no current question, no time is saved, but the move to the previous question still
        // happens.
        if (currentQuestion != null) {
            this.activity.testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), this.activity.questionTimeConsumed);
        }
        this.activity.testViewModel.getPreviousQuestion(this.activity.activityContext);
    }
}
