package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/** Buttons of a course card: kind 0 "view course" (purchased), 1 "view details", 2 the live button; each goes to the adapter's listener. */
public final class CourseModelClickListener implements View.OnClickListener {
    public final CourseAdapter5 adapter;
    public final CourseModel course;
    public final int kind;

    public CourseModelClickListener(CourseAdapter5 adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                this.adapter.listener.onDetailsClick(this.course);
                return;
            default:
                this.adapter.listener.onCourseSelected(this.course);
        }
    }
}
