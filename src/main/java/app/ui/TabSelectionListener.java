package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeSectionBinding;
import com.google.android.material.tabs.TabLayout;
import u5.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final CourseWithSliderFragment host;

    // shows the page of the chosen tab
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.m(tab, "tab");
        HomeSectionBinding homeSectionBinding = this.host.binding;
        if (homeSectionBinding != null) {
            ((ViewPager2) homeSectionBinding.sideLayout).setCurrentItem(tab.getPosition());
        } else {
            Intrinsics.I("binding");
            throw null;
        }
    }

    public TabSelectionListener(CourseWithSliderFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.m(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
