/*
 * Runs one of two deferred tasks on LivePlayer2Activity: code 0 sets delayElapsed to true, and any
 * other code submits the selected answer for the current question through the quiz view model.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayerRunnable2 implements Runnable {

    // Selects which task runs.
    public final int action;
    public final LivePlayer2Activity activity;

    public LivePlayerRunnable2(final LivePlayer2Activity livePlayer2Activity, final int n) {
        this.action = n;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            default: {
                final LivePlayer2Activity activity = this.activity;
                // quizId, selectedAnswer and currentQuestion are read when the task runs, not when
                // it is created, so later changes to them are what gets submitted.
                activity.quizViewModel.submitAnswer(activity.quizId, activity.selectedAnswer, activity.currentQuestion.getId());
                return;
            }
            case 0: {
                this.activity.delayElapsed = true;
            }
        }
    }
}
