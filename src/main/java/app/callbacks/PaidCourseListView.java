/*
 * View callback for a teacher's paid courses: add one, show a full list, or clear them all.
 */
package app.callbacks;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface PaidCourseListView extends BaseView {
    void addPaidCourse(TeacherPaidCourseModel course);
    void showPaidCourses(List<TeacherPaidCourseModel> paidCourses);
    void clearPaidCourses();
}
