/*
 * View callback for Drive course lists, a single course, an empty state and a loader. All four
 * methods are abstract.
 */
package app.callbacks;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveView extends BaseView {
    void showDriveCourses(List<GoogleDriveCourseModel> drivecourses);
    void showEmpty4();
    void showDriveLoader();
    void showDriveCourse(GoogleDriveCourseModel course);
}
