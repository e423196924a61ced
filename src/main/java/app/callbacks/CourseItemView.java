/*
 * Extends BaseView with one callback that receives a list of CourseModel subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseItemView extends BaseView {
    void showCourseItems(List<? extends CourseModel> courseModels);
}
