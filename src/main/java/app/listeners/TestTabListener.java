/*
 * Keeps a second tab strip in step with the section tabs of a test screen by mapping the selected
 * tab's position through the activity's index list.
 */
package app.listeners;

import com.tornevo.core.activity.TestActivity;
import com.google.android.material.tabs.TabLayout;

public final class TestTabListener implements TabLayout.OnTabSelectedListener {
    public final TestActivity activity;

    public TestTabListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    // Selects the section tab mapped to the chosen tab's position
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TestActivity testActivity = this.activity;
        // The index list must hold an entry for every tab position, and each entry must be a valid
        // section tab index.
        testActivity.sectionTabs.getTabAt(testActivity.tabSectionIndices.get(tab.getPosition()).intValue()).select();
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
