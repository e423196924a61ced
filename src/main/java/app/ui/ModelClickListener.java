package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

/** Course detail buttons: 0 opens the course's instalment plans (EMI), 1 asks for a demo of a course sold on request. */
public final class ModelClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final CourseModel course;
    public final int kind;

    public ModelClickListener(CourseDetailFragment fragment, CourseModel course, int kind) {
        this.fragment = fragment;
        this.course = course;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CourseDetailFragment owner = this.fragment;
        if (kind == 0) {
            owner.appPrefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
            owner.startActivity(new Intent(owner.requireContext(), CourseInstallmentActivity.class));
        } else {
            owner.showRequestDemoDialog();
        }
    }
}
