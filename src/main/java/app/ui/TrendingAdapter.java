package app.ui;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

/** Course buttons of CourseChooserFragment: 0 asks for a demo of a course sold on request, 1 closes the add-on (upsell) sheet and goes on to payment with the add-ons picked. */
public final class TrendingAdapter implements View.OnClickListener {
    public final CourseChooserFragment owner;
    public final CourseModel course;
    public final int action;

    public TrendingAdapter(CourseChooserFragment courseChooserFragment, CourseModel courseModel, int action) {
        this.owner = courseChooserFragment;
        this.course = courseModel;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        CourseChooserFragment fragment = this.owner;
        if (this.action == 0) {
            fragment.apiClient.postDemoLeads(this.course.getId(), "1", "2");
            Toast.makeText(fragment.requireContext(), "Demo request sent", Toast.LENGTH_SHORT).show();
            return;
        }
        if (fragment.upSellDialog.isShowing()) {
            fragment.upSellDialog.dismiss();
        }
        fragment.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upSellSelectedItems)).apply();
        fragment.startCoursePurchase();
    }
}
