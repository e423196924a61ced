package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.google.common.collect.Iterables;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

/** Full-solution screen buttons: 0 shows the next question with its solution, 1 reports the question shown. */
public final class FullSolutionClickListener implements View.OnClickListener {
    public final TestFullSolutionFragment owner;
    public final int type;

    public FullSolutionClickListener(TestFullSolutionFragment owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        TestFullSolutionFragment fragment = this.owner;
        if (this.type == 0) {
            if (fragment.position + 1 >= fragment.questions.size()) {
                return;
            }
            NestedScrollView scrollView = fragment.binding.scrollView;
            if (scrollView != null) {
                scrollView.scrollTo(0, 0);
            }
            TestQuestionModel next = fragment.questions.get(fragment.position + 1);
            TestQuestionSolutionModel solution = (TestQuestionSolutionModel) Iterables.tryFind(fragment.solutions, new QuestionSolutionPredicate(next, 1)).orNull();
            fragment.question = next;
            fragment.solution = solution == null ? new TestQuestionSolutionModel() : solution;
            fragment.position++;
            fragment.showQuestion();
            return;
        }
        EditText reason = new EditText(fragment.requireContext());
        reason.setHint("What is wrong with this question?");
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Report question")
                .setView(reason)
                .setPositiveButton("Report", (dialog, which) -> fragment.viewModel.reportQuestion(fragment.question, reason.getText().toString(), fragment))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
