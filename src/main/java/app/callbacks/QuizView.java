/*
 * Extends BaseView with a callback for a LiveQuizResponseModel and a hideQuiz callback that takes
 * no arguments.
 */
package app.callbacks;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface QuizView extends BaseView {

    void showQuizResponse(LiveQuizResponseModel liveQuizResponseModel);

    void hideQuiz();

}
