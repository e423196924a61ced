/*
 * View callback that receives a list of quiz title models or their subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizListView extends BaseView {
    void showQuizList(List<? extends QuizTitleModel> quizList);
}
