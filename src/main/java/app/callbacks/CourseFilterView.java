/*
 * Extends BaseView with one callback that takes a list of CourseModel or any of its subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView extends BaseView {
    void showFilteredCourses(List<? extends CourseModel> courseModels);
}
