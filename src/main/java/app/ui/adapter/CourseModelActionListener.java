package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.CourseModel;

/** Buttons of an unpurchased course card: kind 0 "buy", kind 1 "start/view course"; each goes to the adapter's listener. */
public final class CourseModelActionListener implements View.OnClickListener {
    public final CourseAdapter5 adapter;
    public final CourseModel course;
    public final int kind;

    public CourseModelActionListener(CourseAdapter5 adapter, CourseModel course, int kind) {
        this.adapter = adapter;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.adapter.listener.onCoursePurchase2(this.course);
        } else {
            this.adapter.listener.onCourseSelected2(this.course);
        }
    }
}
