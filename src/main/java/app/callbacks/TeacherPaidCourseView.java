/*
 * View callback for one paid course's details, plus hooks to show and hide the loader.
 */
package app.callbacks;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherPaidCourseView extends BaseView {
    void showCourseDetail(TeacherPaidCourseModel course);
    void showLoader();
    void hideLoader();
}
