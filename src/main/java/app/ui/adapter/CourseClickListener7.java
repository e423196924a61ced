/*
 * Forwards a click on a course row to the listener held by CourseListAdapter2. The action code
 * fixed at construction picks between onPaidCourseClick and onCourseClick, and for code 0 the
 * course's paid flag decides.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

public final class CourseClickListener7 implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter2 adapter;

    public final CourseModel course;

    /**
     * The caller supplies action: 0 branches on the paid flag, 1 always reports a paid click, and
     * any other value reports a plain course click.
     */
    public CourseClickListener7(CourseListAdapter2 courseListAdapter2, CourseModel courseModel, int i) {
        this.action = i;
        this.adapter = courseListAdapter2;
        this.course = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseModel courseModel = this.course;
                CourseListAdapter2 courseListAdapter2 = this.adapter;
                // Only the exact string "1" counts as paid, and areEqual is null-safe, so a null
                // flag goes to onCourseClick.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", courseModel.getIsPaid())) {
                    courseListAdapter2.listener.onPaidCourseClick(courseModel);
                    return;
                } else {
                    courseListAdapter2.listener.onCourseClick(courseModel);
                    return;
                }
            case 1:
                CourseListAdapter2 courseListAdapter22 = this.adapter;
                CourseModel courseModel2 = this.course;
                courseListAdapter22.listener.onPaidCourseClick(courseModel2);
                return;
            default:
                CourseListAdapter2 courseListAdapter23 = this.adapter;
                CourseModel courseModel3 = this.course;
                courseListAdapter23.listener.onCourseClick(courseModel3);
                return;
        }
    }

    /**
     * Only the argument order tells this overload apart, and it fixes action at 0, the paid-flag
     * branch.
     */
    public CourseClickListener7(CourseModel courseModel, CourseListAdapter2 courseListAdapter2) {
        this.action = 0;
        this.course = courseModel;
        this.adapter = courseListAdapter2;
    }
}
