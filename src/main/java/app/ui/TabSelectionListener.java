/*
 * Moves a CourseWithSliderFragment's ViewPager2 to the page whose index matches the selected tab's
 * position. Unselect and reselect events change nothing.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeSectionBinding;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Fragment whose binding holds the ViewPager2 being driven.
     */
    public final CourseWithSliderFragment host;

    // shows the page of the chosen tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        HomeSectionBinding homeSectionBinding = this.host.binding;
        if (homeSectionBinding != null) {
            ((ViewPager2) homeSectionBinding.sideLayout).setCurrentItem(tab.getPosition());
        } else {
            // Selecting a tab before the host's binding is set throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public TabSelectionListener(CourseWithSliderFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
