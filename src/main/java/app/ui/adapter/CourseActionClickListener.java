/*
 * Routes a click on a course row to the owning adapter's listener. The action code fixed at
 * construction picks the callback: 0 selects the course, and any other value requests its
 * purchase.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseActionClickListener implements View.OnClickListener {
    public final CourseAdapter5 parent;
    public final CourseModel course;

    /**
     * Fixed for each instance. Only 0 is singled out, so every other value, whatever it is, falls
     * through to the purchase path.
     */
    public final int action;

    public CourseActionClickListener(CourseAdapter5 courseAdapter5, CourseModel courseModel, int i) {
        this.action = i;
        this.parent = courseAdapter5;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseAdapter5 courseAdapter5 = this.parent;
                CourseModel courseModel = this.course;
                courseAdapter5.listener.onCourseSelected(courseModel);
                return;
            default:
                CourseAdapter5 courseAdapter52 = this.parent;
                CourseModel courseModel2 = this.course;
                courseAdapter52.listener.onCoursePurchase2(courseModel2);
                return;
        }
    }
}
