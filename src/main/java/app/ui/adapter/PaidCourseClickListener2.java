/*
 * Handles a click on a teacher's paid-course row. A purchased course opens directly by id and test
 * series id. Otherwise the course is logged and recorded as selected, and purchase options are
 * shown.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;
import logging.Logger2;

public final class PaidCourseClickListener2 implements View.OnClickListener {
    public final TeacherCoursesAdapter owner;
    public final TeacherPaidCourseModel course;

    public PaidCourseClickListener2(TeacherCoursesAdapter owner, TeacherPaidCourseModel course) {
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf compares the flag as text, so a null flag becomes "null" and takes the
        // purchase path.
        if (("1".equals(String.valueOf(course.getIsPaid())))) {
            owner.activity.openPurchasedCourse(course.getId(), course.getTestSeriesId());
        }else {
            Logger2.log(course.toString());
            // The selection is stored before the options are shown, so the options can read which
            // course was chosen.
            owner.listener.setSelectedCourse(course);
            owner.activity.showPurchaseOptions();
        }
    }
}
