/*
 * View callback for test solutions. showSolutions receives the paper, all its solutions and a
 * separate bookmarked list, while close and clearState take no arguments.
 */
package app.callbacks;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestPaperView2 extends BaseView {
    void close();
    void clearState();
    void showSolutions(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> bookmarked);
}
