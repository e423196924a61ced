/*
 * View callback with loader show and hide hooks and a callback that adds one course at a time.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

public interface CourseListView2 extends BaseView {
    void showLoader();
    void addCourse(CourseModel course);
    void hideLoader2();
}
