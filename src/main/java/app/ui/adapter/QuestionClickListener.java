package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

/** Click on a question of the attempt list: shows that question (the secondary-language one when the result shows those). */
public final class QuestionClickListener implements View.OnClickListener {
    public final TestAttemptAdapter adapter;
    public final NewTestQuestionCombinedModel secondary;
    public final NewTestQuestionCombinedModel current;
    public final int position;

    public QuestionClickListener(TestAttemptAdapter adapter, NewTestQuestionCombinedModel secondary, NewTestQuestionCombinedModel current, int position) {
        this.adapter = adapter;
        this.secondary = secondary;
        this.current = current;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        boolean useSecondary = this.secondary != null && this.adapter.fragment.isSolutionLanguageChanged();
        NewTestQuestionCombinedModel chosen = useSecondary ? this.secondary : this.current;
        List<TestQuestionModel> questionList = new ArrayList<>();
        List source = useSecondary ? this.adapter.secondaryQuestions : this.adapter.questions;
        for (Object item : source) {
            questionList.add(((NewTestQuestionCombinedModel) item).getQuestionModel());
        }
        this.adapter.listener.showQuestion(chosen.getQuestionModel(), questionList, this.position);
    }
}
