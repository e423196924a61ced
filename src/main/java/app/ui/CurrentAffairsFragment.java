/*
 * Builds a tabbed current-affairs screen from up to six tab kinds whose flags, positions and
 * titles are read from AppConfig when the fragment is constructed. onCreateView binds the layout
 * by hand into a CurrentAffairsBinding. onViewCreated sets the heading, then calls setupTabs and
 * setupViewPager in that order, since the adapter is built from the tabList and fragmentMap that
 * setupTabs fills. Any exception thrown by either step switches the screen to the no-data view.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ui.adapter.TabPagerAdapter;
import app.binding.CurrentAffairsBinding;
import app.binding.NoDataBinding;
import app.alerts.AppConfig;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public class CurrentAffairsFragment extends BaseFragment {
    public CurrentAffairsBinding binding;
    /**
     * Titles of the enabled tabs in display order; rebuilt on each setupTabs call.
     */
    public ArrayList tabList;
    /**
     * Maps each tab title to the fragment for that tab, so two tabs with equal titles share one
     * entry and the later put wins.
     */
    public android.util.ArrayMap fragmentMap;
    @Nullable public String title;


    /**
     * These field initializers run once per instance, so configuration changes after construction
     * are not seen by this fragment.
     */
    public final boolean enableTab1 = AppConfig.isVideosAffairsEnabled();
    public final boolean enableTab2 = AppConfig.isDailyAffairsEnabled();
    public final boolean enableTab3 = AppConfig.isMonthlyAffairsEnabled();
    public final boolean enableTab4 = AppConfig.isQuizAffairsEnabled();
    public final boolean enableTab5 = AppConfig.isPdfAffairsEnabled();
    public final boolean enableTab6 = AppConfig.isBytesAffairsEnabled();

    /**
     * A position above -1 moves that tab to that index in setupTabs; -1 or less keeps its place
     * from the fixed order.
     */
    public final int tab1Position = AppConfig.getVideosAffairsPosition();
    public final int tab2Position = AppConfig.getDailyAffairsPosition();
    public final int tab3Position = AppConfig.getMonthlyAffairsPosition();
    public final int tab4Position = AppConfig.getQuizAffairsPosition();
    public final int tab5Position = AppConfig.getPdfAffairsPosition();
    public final int tab6Position = AppConfig.getBytesAffairsPosition();

    public final String tab1Title = AppConfig.getVideosAffairsTitle();
    public final String tab2Title = AppConfig.getDailyAffairsTitle();
    public final String tab3Title = AppConfig.getMonthlyAffairsTitle();
    public final String tab4Title = AppConfig.getQuizAffairsTitle();
    public final String tab5Title = AppConfig.getPdfAffairsTitle();
    public final String tab6Title = AppConfig.getBytesAffairsTitle();

    public CurrentAffairsFragment() {
        // Required empty public constructor
    }

    /**
     * The system recreates fragments through the no-argument constructor, so after recreation
     * title is null and the default heading is used.
     */
    public CurrentAffairsFragment(@Nullable String title) {
        this.title = title;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_affairs, null, false);
        // i always holds the id being looked up, so the exception below names the first required
        // view that is missing.
        int i = R.id.main_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.main_layout);
        if (linearLayout != null) {
            i = R.id.no_data;
            View find = ViewBindings.findChildViewById(view, R.id.no_data);
            if (find != null) {
                NoDataBinding bind = NoDataBinding.bind(find);
                i = R.id.tabs;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabLayout != null) {
                    i = com.razorpay.R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (textView != null) {
                        i = R.id.view_pager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                        if (viewPager != null) {
                            // The inflated root must be a LinearLayout, or these casts throw
                            // ClassCastException.
                            LinearLayout linearLayout2 = (LinearLayout) view;
                            this.binding = new CurrentAffairsBinding((LinearLayout) view, linearLayout, bind, tabLayout, textView, viewPager);
                            return linearLayout2;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.title.setText(AppUtils.isNullOrEmpty(title) ? "Current Affairs" : title);

        // Catches failures of tab or pager setup and shows the no-data message instead of the
        // tabs.
        try {
            setupTabs();
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
            binding.noData.root.setVisibility(View.VISIBLE);
            binding.noData.message.setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        }
    }

    public final void setupTabs() {
        tabList = new ArrayList();
        fragmentMap = new android.util.ArrayMap();

        if (enableTab1) {
            tabList.add(tab1Title);
        }

        if (enableTab2) {
            tabList.add(tab2Title);
        }

        if (enableTab3) {
            tabList.add(tab3Title);
        }

        if (enableTab4) {
            tabList.add(tab4Title);
        }

        if (enableTab5) {
            tabList.add(tab5Title);
        }

        if (enableTab6) {
            tabList.add(tab6Title);
        }


        // Second pass: each tab with a position is removed and reinserted at that index, clamped
        // to the list size. Example with enabled tabs 1, 2, 3, tab 3 at position 0 and tab 1 at
        // position 9: tab 1 is removed from [1,2,3] and put at min(9,2)=2, giving [2,3,1]; tab 3
        // is then removed and put at 0, giving [3,2,1]. Tabs are handled in order 1 to 6, so a
        // later move can shift a tab placed earlier.
        if (enableTab1 && tab1Position > -1) {
            tabList.remove(tab1Title);
            tabList.add(Math.min(tab1Position, tabList.size()), tab1Title);
        }

        if (enableTab2 && tab2Position > -1) {
            tabList.remove(tab2Title);
            tabList.add(Math.min(tab2Position, tabList.size()), tab2Title);
        }

        if (enableTab3 && tab3Position > -1) {
            tabList.remove(tab3Title);
            tabList.add(Math.min(tab3Position, tabList.size()), tab3Title);
        }

        if (enableTab4 && tab4Position > -1) {
            tabList.remove(tab4Title);
            tabList.add(Math.min(tab4Position, tabList.size()), tab4Title);
        }

        if (enableTab5 && tab5Position > -1) {
            tabList.remove(tab5Title);
            tabList.add(Math.min(tab5Position, tabList.size()), tab5Title);
        }

        if (enableTab6 && tab6Position > -1) {
            tabList.remove(tab6Title);
            tabList.add(Math.min(tab6Position, tabList.size()), tab6Title);
        }

        // With no tabs the no-data view replaces the main layout; with one tab the strip is hidden
        // and the title shown; with more, the title's visibility is left as it is.
        if (AppUtils.isListEmpty(tabList)) {
            binding.noData.root.setVisibility(View.VISIBLE);
            binding.noData.message.setText("No Current Affairs");
            binding.mainLayout.setVisibility(View.GONE);
        } else if (tabList.size() == 1) {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.noData.root.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.mainLayout.setVisibility(View.VISIBLE);
            binding.noData.root.setVisibility(View.GONE);
        }

        logging.Logger2.b("Final Fragments - %s", tabList.toString());

        // An entry is put for each of the six titles whether its tab is enabled or not; tabList is
        // what is passed with the map to the adapter.
        fragmentMap.put(tab1Title, new PagedListFragment());
        fragmentMap.put(tab2Title, new DailyCurrentAffairsFragment());
        fragmentMap.put(tab3Title, new MonthlyFragment());
        fragmentMap.put(tab4Title, new QuizListFragment(R.id.cf_fragment_container));
        fragmentMap.put(tab5Title, new EbookFragment2());
        fragmentMap.put(tab6Title, new CurrentAffairsBytesFragment());
    }

    public final void setupViewPager() {
        // With this behavior only the page on screen is resumed; the other pages' fragments stop
        // at STARTED.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        tabPagerAdapter.setTabs(fragmentMap, tabList);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Keeps every other page alive off screen: 4 tabs give 3; with 0 or 1 tab the limit is 1.
        int itemLimit = tabPagerAdapter.getCount() > 1 ? tabPagerAdapter.getCount() - 1 : 1;
        // Up to three tabs share the width in fixed mode; more tabs scroll.
        if (tabPagerAdapter.getCount() <= 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        binding.viewPager.setOffscreenPageLimit(itemLimit);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }
}
