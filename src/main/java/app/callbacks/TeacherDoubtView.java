/*
 * Extends BaseView with callbacks for teachers, doubt exams, doubt comments and doubt lists. It
 * also has an empty state, an error and a toggle for enabling submit.
 */
package app.callbacks;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface TeacherDoubtView extends BaseView {
    void showTeachers(List<TeacherModel> teachers);
    void showDoubtExams(List<DoubtExamDataModel> exams);
    void showEmptyState();
    void showDoubtComments(List<DoubtCommentDataModel> comments);
    void showDoubtList(List<DoubtListDataModel> doubts);
    /**
     * Takes the title first and the message second, which is the reverse order of
     * CourseSelectView.showSearchError.
     */
    void showDoubtError(String title, String message);
    void setSubmitEnabled(boolean enabled);
}
