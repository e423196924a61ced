/*
 * View callback for course lists, featured courses, a single course, an empty result and hiding
 * the loader. Every method is abstract.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseView2 extends BaseView {
    void showCourses2(List<CourseModel> courses);
    void showNoData();
    void hideLoader();
    void showFeaturedCourses(List<CourseModel> courses);
    void showCourse2(CourseModel course);
}
