/*
 * Supplies fragments and their tab titles to a ViewPager in one of two layouts, chosen by type at
 * construction. Every getter switches on type and casts tabTitles to a List or a Map to match. The
 * setup calls therefore have to fit the type: addFragment for type 0, setTabs for type 1.
 */
package app.ui.adapter;

import android.util.ArrayMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final int type;
    // Type 0: a title list beside the fragment list. Type 1: the list holds titles and this map gives each title's fragment.
    public Object tabTitles = new ArrayMap<>();
    public List fragments;

    public TabPagerAdapter(FragmentManager fragmentManager, int type) {
        super(fragmentManager, 1);
        this.type = type;
        if (type == 1) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            this.fragments = new ArrayList();
            return;
        }
        this.tabTitles = new ArrayList();
        this.fragments = new ArrayList();
    }

    @Override
    public int getCount() {
        switch (this.type) {
            case 0:
                // Both cases count the fragments list. In type 1 that list holds the title keys,
                // so the count equals the number of titles.
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (this.type) {
            case 0:
                return (CharSequence) ((List) this.tabTitles).get(position);
            default:
                return (CharSequence) this.fragments.get(position);
        }
    }

    @Override
    public Fragment getItem(int i) {
        switch (this.type) {
            case 0:
                return (Fragment) this.fragments.get(i);
            default:
                // Example: after setTabs({"Live"→f1, "Recorded"→f2}, ["Live", "Recorded"]),
                // getCount is 2, getPageTitle(1) is "Recorded" and getItem(1) is f2. A key that is
                // not in the map makes checkNotNull throw.
                Object m = ((Map) this.tabTitles).get(this.fragments.get(i));
                Intrinsics.checkNotNull(m);
                return (Fragment) m;
        }
    }

    /**
     * Appends to both lists together, so index i keeps each fragment paired with its title.
     */
    public final void addFragment(Fragment fragment, String str) {
        this.fragments.add(fragment);
        ((List) this.tabTitles).add(str);
    }

    public final void setTabs(Map tabs, List tabTitles) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        this.tabTitles = tabs;
        this.fragments = tabTitles;
    }
}
