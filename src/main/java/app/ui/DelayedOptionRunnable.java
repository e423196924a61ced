package app.ui;

import com.tornevo.core.model.QuizQuestionResponseModel;

import java.util.Iterator;

/** Runs after an option is chosen in the quiz: records the answer for the current question, then moves on (kind 1 stays on the question). */
public final class DelayedOptionRunnable implements Runnable {
    public final QuizFragment fragment;
    public final int position;
    public final int kind;

    public DelayedOptionRunnable(QuizFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        QuizFragment owner = this.fragment;
        if (owner.currentQuestion == null || !owner.isAdded()) return;
        String questionId = owner.currentQuestion.getId();
        Iterator<QuizQuestionResponseModel> iterator = owner.liveViewModel.getAnswers().iterator();
        while (iterator.hasNext()) {
            String qid = iterator.next().getQid();
            if (questionId != null && questionId.equals(qid)) {
                iterator.remove();
            }
        }
        QuizQuestionResponseModel answer = new QuizQuestionResponseModel();
        answer.qid = questionId;
        answer.option = String.valueOf(position);
        owner.liveViewModel.getAnswers().add(answer);
        if (kind == 0 && !owner.instantSolution) {
            owner.liveViewModel.loadNextQuestion(owner.questions);
            QuizButtonClickListener.showCurrentOrAskSubmit(owner);
        }
    }
}
