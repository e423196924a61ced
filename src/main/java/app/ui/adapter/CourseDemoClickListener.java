package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/** The "view demo" button of a course card (0) and the "view details" button of a folder card (1): the list's owner shows the course. */
public final class CourseDemoClickListener implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter2 adapter;
    public final CourseModel course;

    public CourseDemoClickListener(CourseListAdapter2 adapter, CourseModel course, int action) {
        this.action = action;
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onCourseSelected(this.course);
    }
}
