package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of a titled tab screen (current affairs, quiz categories): tabs, pager and a no-data view. */
public final class CurrentAffairsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout mainLayout;
    public final NoDataBinding noDataLayout;
    public final NoDataBinding noData;
    public final TextView quizHeading;
    public final TextView title;
    public final ViewPager quizPager;
    public final ViewPager viewPager;
    public final TabLayout quizTabs;
    public final TabLayout tabLayout;

    public CurrentAffairsBinding(LinearLayout rootView, LinearLayout mainLayout, NoDataBinding noDataBinding, TextView quizHeading, ViewPager quizPager, TabLayout quizTabs) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.noDataLayout = noDataBinding;
        this.noData = noDataBinding;
        this.quizHeading = quizHeading;
        this.title = quizHeading;
        this.quizPager = quizPager;
        this.viewPager = quizPager;
        this.quizTabs = quizTabs;
        this.tabLayout = quizTabs;
    }

    public CurrentAffairsBinding(LinearLayout rootView, LinearLayout mainLayout, NoDataBinding noData, TabLayout tabLayout, TextView title, ViewPager viewPager) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.noDataLayout = noData;
        this.noData = noData;
        this.quizHeading = title;
        this.title = title;
        this.quizPager = viewPager;
        this.viewPager = viewPager;
        this.quizTabs = tabLayout;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
