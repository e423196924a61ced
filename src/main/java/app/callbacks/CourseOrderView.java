/*
 * Extends BaseView with callbacks for one CourseModel, a numbered page of courses, and sorted,
 * ordered or filtered course lists.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseOrderView extends BaseView {

    void showCourse(CourseModel courseModel);

    void showCoursesPage(List<? extends CourseModel> courseModels, int page);

    /**
     * Each of the three list callbacks from here on pairs its courses with a boolean flag.
     */
    void showSortedCourses(List<CourseModel> courseModels, boolean dismissRefresh);

    void showOrderedCourses(List<CourseModel> courseModels, boolean dismissRefresh);

    void showFilteredList(List<CourseModel> courseModels, boolean shouldUpdate);

}
