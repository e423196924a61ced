/*
 * Declares one callback outside BaseView that takes a question, the full question list and a
 * position.
 */
package app.callbacks;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface TestQuestionView {
    void showQuestion(TestQuestionModel question, List<TestQuestionModel> questionList, int position);
}
