/*
 * Reveals the teacher details screen's expanded layout on click; this listener sets that layout
 * visible and never hides it.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;

public final class TeacherDetailsClickListener
implements View.OnClickListener {
    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener(TeacherDetailsActivity teacherDetailsActivity) {
        this.activity = teacherDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.expandedLayout.setVisibility(View.VISIBLE);
    }
}
