package app.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.tornevo.core.model.QuizQuestionsModel;

import app.listeners.DialogClickListener;

/** Quiz screen buttons: 0 shows the whole question text, 1 skips to the next question, 2 goes back one question, 3 asks to submit the quiz. */
public final class QuizButtonClickListener implements View.OnClickListener {
    public final QuizFragment fragment;
    public final int kind;

    public QuizButtonClickListener(QuizFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        QuizFragment owner = this.fragment;
        switch (kind) {
            case 0: {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, owner.getResources().getDimensionPixelSize(com.edudrive.exampur.R.dimen.dp15), 0, 0);
                owner.binding.questionText.setLayoutParams(params);
                owner.binding.questionText.requestLayout();
                owner.binding.showMoreQuestion.setVisibility(View.GONE);
                return;
            }
            case 1: {
                owner.liveViewModel.loadNextQuestion(owner.questions);
                showCurrentOrAskSubmit(owner);
                return;
            }
            case 2: {
                int index = owner.liveViewModel.currentQuestion;
                if (owner.questions != null && index > 0 && index - 1 < owner.questions.size()) {
                    QuizQuestionsModel previous = owner.questions.get(index - 1);
                    owner.liveViewModel.setCurrentQuestion(previous, index - 1);
                    owner.currentQuestion = previous;
                    owner.currentIndex = index - 1;
                    owner.bindQuestion(previous);
                }
                return;
            }
            case 4: {
                owner.liveViewModel.loadNextQuestion(owner.questions);
                showCurrentOrAskSubmit(owner);
                return;
            }
            case 5: {
                // takes back the answer given to the current question
                if (owner.currentQuestion != null) {
                    java.util.Iterator<com.tornevo.core.model.QuizQuestionResponseModel> answers = owner.liveViewModel.getAnswers().iterator();
                    while (answers.hasNext()) {
                        com.tornevo.core.model.QuizQuestionResponseModel answer = answers.next();
                        if (owner.currentQuestion.getId() != null && owner.currentQuestion.getId().equals(answer.getQid())) {
                            answers.remove();
                        }
                    }
                    owner.isAnswered = false;
                    owner.bindQuestion(owner.currentQuestion);
                }
                return;
            }
            case 6: {
                // shows the current question's explanation
                owner.binding.solutionLayout.setVisibility(View.VISIBLE);
                return;
            }
            default:
                askSubmit(owner);
        }
    }

    public static void showCurrentOrAskSubmit(QuizFragment owner) {
        QuizQuestionsModel next = owner.liveViewModel.currentQuestionModel();
        if (next == null) {
            // a quiz with every question answered is being sent already
            if (!Boolean.TRUE.equals(owner.liveViewModel.isQuizComplete().getValue())) askSubmit(owner);
            return;
        }
        owner.currentQuestion = next;
        owner.currentIndex = owner.liveViewModel.currentQuestion;
        // the next question's solution stays hidden until it is answered
        owner.binding.solutionLayout.setVisibility(View.GONE);
        owner.bindQuestion(next);
    }

    public static void askSubmit(QuizFragment owner) {
        new AlertDialog.Builder(owner.requireContext())
                .setMessage("Do you want to submit the quiz?")
                .setPositiveButton("Yes", new DialogClickListener(owner, 1))
                .setNegativeButton("No", null)
                .show();
    }
}
