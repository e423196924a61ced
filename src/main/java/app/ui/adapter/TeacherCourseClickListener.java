/*
 * On click, logs the course, hands it to the adapter's callback as the selection, then tells the
 * activity the selection is done, so the selection is recorded before the activity is notified.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;
import logging.Logger2;

public final class TeacherCourseClickListener implements View.OnClickListener {

    public final TeacherCourseAdapter owner;
    public final TeacherPaidCourseModel course;

    @Override
    public final void onClick(View v) {
        Logger2.log(course.toString());
        owner.callback.selectCourse(course);
        owner.activity.onSelectionDone();
    }

    public TeacherCourseClickListener(TeacherCourseAdapter teacherCourseAdapter,
                                      TeacherPaidCourseModel model) {
        this.owner = teacherCourseAdapter;
        this.course = model;
    }
}
