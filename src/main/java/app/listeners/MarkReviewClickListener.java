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
                Toast.makeText(this.activity.context, "Quiz Resumed", 1).show();
            } else {
                Toast.makeText(this.activity.context, "Test Resumed", 1).show();
            }
            this.activity.resumeTest();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
        }
        if (this.activity.currentQuestion != null) {
            this.activity.testViewModel.updateQuestionTimeConsumed(this.activity.currentQuestion.getQuestionNumber(), this.activity.timeConsumed);
            this.activity.testViewModel.updateQuestionState(this.activity.currentQuestion.getQuestionNumber(), 3);
        }
        this.activity.testViewModel.getNextQuestion(this.activity.context);
        Toast.makeText(this.activity.context, "Marked for Review", 1).show();
    }

    public MarkReviewClickListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
