/*
 * Handles a tap on a Google Drive course. A paid course opens directly. Otherwise the course goes
 * to the adapter's click listener, and the screen follows up with a course refresh or purchase
 * options, the student or teacher activity being chosen by the adapter's isTeacherView flag.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.GoogleDriveCourseModel;
import logging.Logger2;

public final class GoogleDriveCourseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseAdapter adapter;

    public final GoogleDriveCourseModel course;

    public GoogleDriveCourseClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel googleDriveCourseModel) {
        this.adapter = googleDriveCourseAdapter;
        this.course = googleDriveCourseModel;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf lets the flag be compared whatever its type; a null flag becomes "null"
        // and is treated as unpaid.
        if ("1".equals(String.valueOf(this.course.getIsPaid()))) {
            GoogleDriveCourseAdapter googleDriveCourseAdapter = this.adapter;
            if (!googleDriveCourseAdapter.isTeacherView) {
                googleDriveCourseAdapter.activity.openCourse(this.course.getId(), "0");
                return;
            }
            GoogleDriveCourseAdapter googleDriveCourseAdapter2 = this.adapter;
            googleDriveCourseAdapter2.teacherActivity.openPurchasedCourse(this.course.getId(), "0");
            return;
        }
        Logger2.log(this.course.toString());
        // showDriveCourse runs before the activity follow-up, so the course is handed over before
        // the list refreshes or the purchase options appear.
        this.adapter.clickListener.showDriveCourse(this.course);
        if (!this.adapter.isTeacherView) {
            this.adapter.activity.refreshCourses();
            return;
        }
        this.adapter.teacherActivity.showPurchaseOptions();
    }
}
