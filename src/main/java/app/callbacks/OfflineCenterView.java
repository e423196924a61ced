/*
 * Extends BaseView with callbacks for a list of centers, a list of center courses and a single
 * center course.
 */
package app.callbacks;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends BaseView {
    void showCenters(List<OfflineCenterModel> centers);
    void showCenterCourses(List<OfflineCenterCourseModel> courses);
    void showCenterCourse(OfflineCenterCourseModel course);

    /**
     * Takes the same OfflineCenterCourseModel type as showCenterCourse.
     */
    void onCourseSelected(OfflineCenterCourseModel course);
}
