/*
 * Handles clicks for one course row of CourseAdapter5 and picks the action by type. Type 0 asks
 * the adapter's listener for the course details, and type 1 reports the course through
 * onCourseSelected2. Any other value either opens a URL with the course name or, when the
 * adapter's showLiveButton is set, opens a dynamic link built from the course. The adapter's
 * listener and showLiveButton are read at click time, not when this object is built.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter.CourseAdapter5.CourseActionListener;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

public final class CourseClickListener4 implements View.OnClickListener{

    public final CourseModel course;
    // Selects which click action this listener performs
    public final int type;
    public final CourseAdapter5 owner;

    public CourseClickListener4(CourseAdapter5 courseAdapter, CourseModel course, int type) {
        this.type = type;
        this.owner = courseAdapter;
        this.course = course;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 0 or 1 falls to default; for example, 2 takes the URL or
        // dynamic-link path.
        switch (type) {
            case 0:
                CourseAdapter5 courseAdapter = this.owner;
                CourseModel course = this.course;
                courseAdapter.listener.onDetailsClick(course);
                break;
            case 1:
                CourseAdapter5 courseAdapter2 = this.owner;
                CourseModel course2 = this.course;
                courseAdapter2.listener.onCourseSelected2(course2);
                break;
            default:
                CourseAdapter5 courseAdapter3 = this.owner;
                CourseModel course3 = this.course;
                // With showLiveButton false, openUrl receives the course name, not a link.
                if (!courseAdapter3.showLiveButton) {
                    CourseActionListener listener = courseAdapter3.listener;
                    String courseName = course3.getCourseName();
                    listener.openUrl(courseName);
                    break;
                } else {
                    CourseActionListener courseAdapter4 = courseAdapter3.listener;
                    String id2 = course3.getId();
                    String courseName2 = course3.getCourseName();
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = course3.getCourseThumbnail();
                    // The link is built from the id, name, AppLinkType.FolderCourse and thumbnail,
                    // in that order.
                    courseAdapter4.openDynamicLink(new DynamicLinkModel(id2, courseName2, appLinkType, courseThumbnail));
                    break;
                }
        }
    }
}
