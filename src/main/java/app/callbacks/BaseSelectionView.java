/*
 * BaseView subtype with optional quiz callbacks for loaded questions and for submitting a
 * solution. Both default to doing nothing.
 */
package app.callbacks;

public interface BaseSelectionView extends BaseView {
    default void onQuestionsLoaded(java.util.List<? extends com.tornevo.core.model.QuizQuestionsModel> result) {
    }

    default void submitQuiz(com.tornevo.core.model.QuizSolutionModel quizSolutionModel) {
    }
}
