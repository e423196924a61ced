/*
 * Marks the current test question for review and moves to the next one. A paused test or quiz is
 * resumed first and the running countdown is cancelled. Then the time spent and state code 3 are
 * recorded for the current question, and the view model is asked for the next question.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.edudrive.exampur.R;

public final class MarkReviewClickListener
implements View.OnClickListener {
    public final TestActivity activity;

    public final void onClick(View view) {
        if (!this.activity.isRunning) {
            if (this.activity.isQuiz) {
                Toast.makeText(this.activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            this.activity.resumeTest();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // Cancelling here stops the old question's countdown before the next question loads; a
        // null timer is skipped.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
        }
        // With no current question nothing is recorded, but the test still advances and the toast
        // still shows.
        if (this.activity.currentQuestion != null) {
            this.activity.testViewModel.updateQuestionTimeConsumed(this.activity.currentQuestion.getQuestionNumber(), this.activity.timeConsumed);
            this.activity.testViewModel.updateQuestionState(this.activity.currentQuestion.getQuestionNumber(), 3);
        }
        this.activity.testViewModel.getNextQuestion(this.activity.context);
        Toast.makeText(this.activity.context, "Marked for Review", Toast.LENGTH_LONG).show();
    }

    public MarkReviewClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
