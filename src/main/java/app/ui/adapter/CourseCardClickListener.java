package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;

import app.binding.CourseCardBinding2;
import app.util.AppUtils;

/**
 * Clicks on a folder-course card that act through the card itself: action 0 (the EMI button) keeps the course as
 * COURSE_INSTALLMENT_MODEL and opens its installment plans; other actions (the card) do what the card's main button does:
 * start a bought course, else view the course's details.
 */
public final class CourseCardClickListener implements View.OnClickListener {
    public final int action;
    public final CourseCardBinding2 binding;
    public final CourseModel course;

    public CourseCardClickListener(CourseCardBinding2 binding, CourseModel course) {
        this.action = 0;
        this.binding = binding;
        this.course = course;
    }

    public CourseCardClickListener(CourseModel course, CourseCardBinding2 binding, int action) {
        this.action = action;
        this.binding = binding;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            Context context = view.getContext();
            AppUtils.getPrefs(context).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(this.course)).apply();
            context.startActivity(new Intent(context, CourseInstallmentActivity.class));
            return;
        }
        if ("1".equals(this.course.getIsPaid())) {
            ((View) this.binding.titleView).performClick();
        } else {
            ((View) this.binding.viewDetailButton).performClick();
        }
    }
}
