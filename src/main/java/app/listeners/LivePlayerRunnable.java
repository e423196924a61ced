/*
 * Delayed task for the first live player. Kind 0 lets the user comment again, and any other kind
 * submits the selected quiz answer for the current question.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerRunnable implements Runnable {

	public final LivePlayer1Activity activity;
	public final int kind;

	@Override
	public final void run() {
		switch (this.kind) {
		case 0:
			this.activity.canComment = true;
			break;
		default:
			LivePlayer1Activity activity = this.activity;
			// selectedAnswer and currentQuestion are read when the task runs, not when it was
			// posted, so changes made during the delay are what gets sent.
			activity.quizViewModel.submitAnswer(activity.selectedAnswer, activity.quizId,
					activity.currentQuestion.getId());
			break;
		}
	}

	public LivePlayerRunnable(LivePlayer1Activity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
