/*
 * Routes a click on a folder course row by the type fixed at construction. Type 0 hands the course
 * to the adapter's course listener. Any other type goes to the adapter's dynamic-link view, which
 * either receives a FolderCourse link built from the course or is asked to open a string.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

import app.callbacks.DynamicLinkView;

public final class CourseClickListener5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the course, and every other value takes the link
     * path.
     */
    public final int type;
    public final FolderCourseAdapter adapter;
    public final CourseModel course;

    public CourseClickListener5(FolderCourseAdapter folderCourseAdapter, CourseModel courseModel, int i) {
        this.type = i;
        this.adapter = folderCourseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            FolderCourseAdapter folderCourseAdapter = this.adapter;
            CourseModel courseModel = this.course;
            // The flag is read from the adapter on each click, so changing it after the listener
            // is attached changes the branch without rebuilding listeners.
            if (folderCourseAdapter.showEditButton) {
                DynamicLinkView dynamicLinkView = folderCourseAdapter.dynamicLinkListener;
                String id = courseModel.getId();
                String courseName = courseModel.getCourseName();
                AppLinkType appLinkType = AppLinkType.FolderCourse;
                String courseThumbnail = courseModel.getCourseThumbnail();
                dynamicLinkView.openDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                return;
            }
            // The course name, not a link field, is the string passed to openUrl.
            folderCourseAdapter.dynamicLinkListener.openUrl(courseModel.getCourseName());
            return;
        }
        FolderCourseAdapter folderCourseAdapter2 = this.adapter;
        CourseModel courseModel2 = this.course;
        folderCourseAdapter2.listener.onCourseClick(courseModel2);
    }
}
