/*
 * Handles a tap on a teacher's course row. A course whose isPaid reads "1" as text opens through
 * openPaidCourse. Any other course is logged, stored as the selected course on the adapter's
 * callback, and then shown by the activity.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger2;

public final class TeacherCourseClickListener2 implements View.OnClickListener {
    public final TeacherCourseAdapter owner;
    public final TeacherPaidCourseModel model;

    @Override
    public final void onClick(View view) {
        if ("1".equals(String.valueOf(model.getIsPaid()))) {
            owner.activity.openPaidCourse(model.getId(), model.getTestSeriesId(), String.valueOf(model.getIsPaid()));
            return;
        }
        // The model's text form is logged only on the unpaid path, before the selection is stored
        // and shown.
        Logger2.log(model.toString());
        owner.callback.setSelectedCourse(model);
        owner.activity.showSelectedCourse();
    }

    public TeacherCourseClickListener2(TeacherCourseAdapter teacherCourseAdapter, TeacherPaidCourseModel teacherPaidCourseModel) {
        this.owner = teacherCourseAdapter;
        this.model = teacherPaidCourseModel;
    }
}
