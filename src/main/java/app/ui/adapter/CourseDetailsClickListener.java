/*
 * Opens course info for its course through the owning CourseAdapter's activity; every action
 * value, 0 included, ends in the same openCourseInfo call.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final CourseAdapter owner;
    public final CourseModel course;

    public CourseDetailsClickListener(CourseAdapter courseAdapter, CourseModel courseModel, int action) {
        this.action = action;
        this.owner = courseAdapter;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                this.owner.activity.openCourseInfo(this.course);
                return;
            }
            // Case 0 leaves the switch and reaches the identical call below.
            case 0: 
        }
        this.owner.activity.openCourseInfo(this.course);
    }
}
