/*
 * View callback for quiz titles, given as a whole list, singly, or added one by one, plus a list
 * of quiz exams. Its list parameters use wildcards so they accept lists of subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitleView extends BaseView {
    void showQuizTitles(List<? extends QuizTitleModel> quizTitles);
    void showQuizTitle(QuizTitleModel title);
    void showQuizTitleList(List<? extends QuizTitleModel> quizTitles);
    void addQuizTitle(QuizTitleModel title);
    void showQuizExams(List<? extends QuizExam> exams);

}
