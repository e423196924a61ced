/*
 * Extends BaseView with one callback that takes a list of CourseModel subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseView extends BaseView {

    void showCourseList(List<? extends CourseModel> courses);

}
