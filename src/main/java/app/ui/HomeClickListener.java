package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.TestimonialActivity;

import app.alerts.AppConfig;
import app.util.AppUtils;

/**
 * Click targets of HomeFragment3, selected by action: 0 the testimonials panel (write a testimonial),
 * 1 the add-post button (asks a doubt), 2 the "view all" of the second folder filter, 3..7 the social icons.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment3 owner;

    public HomeClickListener(HomeFragment3 homeFragment, int i) {
        this.action = i;
        this.owner = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment3 fragment = this.owner;
        switch (this.action) {
            case 0:
                fragment.startActivity(new Intent(fragment.requireContext(), TestimonialActivity.class));
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.requireContext(), AddDoubtActivity.class));
                return;
            case 2: {
                fragment.prefs.edit().putString("NEW_COURSE_FILTER", AppConfig.getFolderCoursesTwoKey()).apply();
                Intent intent = new Intent(fragment.requireContext(), FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.collapseSpaces(fragment.binding.testsTitle.getText().toString()));
                fragment.startActivity(intent);
                return;
            }
            case 6:
                AppUtils.openWhatsapp(fragment.requireActivity(), (java.util.List) fragment.socialLinks);
                return;
            default:
                AppUtils.openUrl(fragment.requireContext(), "");
        }
    }
}
