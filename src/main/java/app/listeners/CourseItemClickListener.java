package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;

/** "Cancel" of the request-demo dialog on the course screen (kind 2): closes the dialog. */
public final class CourseItemClickListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;
    public final int kind;

    public CourseItemClickListener(FitAppSliderCourseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.requestDemoDialog.dismiss();
    }
}
