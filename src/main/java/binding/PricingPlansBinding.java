package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of course_tabs_layout: a tab strip over a pager. */
public final class PricingPlansBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Object tabLayout;
    public final Object viewPager;

    public PricingPlansBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.course_tabs_layout, null, false);
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                return new PricingPlansBinding((LinearLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
