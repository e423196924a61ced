/*
 * Handles a tap on one paid-course row: it logs the bound model, passes it to the adapter's
 * listener through selectCourse, then calls the adapter activity's onCourseSelected.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.TeacherPaidCourseModel;

import logging.Logger2;

public final class PaidCourseClickListener implements View.OnClickListener {
        public final TeacherCoursesAdapter parent;
        public final TeacherPaidCourseModel model;

        public PaidCourseClickListener(TeacherCoursesAdapter adapter, TeacherPaidCourseModel model) {
            this.parent = adapter;
            this.model = model;
        }

        @Override
        public final void onClick(View view) {
            Logger2.log(this.model.toString());
            // The listener gets the model first; the activity callback that follows takes no
            // argument.
            this.parent.listener.selectCourse(this.model);
            this.parent.activity.onCourseSelected();
        }
    }
