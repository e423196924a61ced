/*
 * If the test is paused, a click resumes the timer, shows Quiz Resumed or Test Resumed, and
 * switches the button to the pause icon. Then, when there is a current question, the repository
 * saves its time consumed and clears its stored response.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.edudrive.exampur.R;

// Resumes a paused test or quiz and resets the current question's response.
public final class ResumeClickListener implements View.OnClickListener {
	public final TestActivity activity;

	public ResumeClickListener(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		if (activity.isPaused) {
			if (activity.isQuiz) {
				Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
			}
			activity.resumeTimer();
			activity.pauseButton.setImageResource(R.drawable.ic_pause);
		}
		TestQuestionModel currentQuestion = activity.currentQuestion;
		if (currentQuestion != null) {
			// Time is written before the response is cleared, and both are keyed by the current
			// question number.
			activity.repository.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), activity.timeConsumed);
			activity.repository.clearQuestionResponse(activity.currentQuestion.getQuestionNumber(), activity.context);
		}
	}
}
