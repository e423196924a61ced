/*
 * Combines BaseView with RecordEventListener. It adds callbacks for a quiz title, test details, a
 * test status flag, a test loading flag and a test checked flag.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface QuizTestTitleView extends BaseView, RecordEventListener {

    void showQuizTitle(QuizTitleModel quizTitleModel);

    void showTestDetails(TestTitleModel testTitle);

    void showTestStatus(TestTitleModel testTitle, boolean b);

    void setTestLoading(boolean isLoaded);

    void setTestChecked(TestTitleModel testTitle, boolean isChecked);

}
