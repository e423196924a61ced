package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Keeps the course tabs in step with the swiped page. */
public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment host;

    public TabPageChangeCallback(CourseWithSliderFragment host) {
        this.host = host;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        if (host.binding == null) return;
        TabLayout tabs = (TabLayout) host.binding.bottomLayout;
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tabs.selectTab(tab);
        }
    }
}
