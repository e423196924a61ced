/*
 * Builds a swipeable pager of course tabs. onAttach caches the context. onViewCreated reads
 * resources from that context and obtains the CourseViewModel, and only after that builds the
 * adapter, whose constructor reads those fields and the view binding. The adapter therefore cannot
 * be built earlier. A doubts tab comes first when the Telegram-tab config flag is on and
 * isMyCoursePresent returns true. An all-courses tab always follows, and the tab strip is hidden
 * when only one tab exists.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;
import binding.PricingPlansBinding;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Objects;

public class CourseTabsFragment extends CheckoutFragment {
    /**
     * The adapter is held in a static field shared by every instance; each onViewCreated with an
     * activity replaces it.
     */
    public static CourseTabsAdapter tabsAdapter;
    public CourseViewModel courseViewModel;
    public Context context2;
    /**
     * The config flag is read once, when the fragment object is constructed.
     */
    public boolean doubtsEnabled = AppConfig.isTelegramTabEnabled();
    public PricingPlansBinding binding;
    public Resources resources;

    public final class CourseTabsAdapter extends FragmentPagerAdapter {
        /**
         * Pages are looked up by title: titles fixes the order and the map supplies the fragment.
         * Titles must therefore be distinct, because a repeated title would leave one map entry
         * behind two positions.
         */
        public ArrayMap<String, Fragment> fragmentMap = new ArrayMap<>();
        public ArrayList<String> titles = new ArrayList<>();

        public CourseTabsAdapter(FragmentManager fm) {
            super(fm, 1);

            // Example: with the flag on and a course present, titles becomes [doubts, all courses]
            // and the strip is shown. With either condition false, only all courses remains and
            // the strip is GONE.
            if (doubtsEnabled && courseViewModel.isMyCoursePresent()) {
                fragmentMap.put(resources.getString(R.string.doubts), new TelegramFragment());
                titles.add(resources.getString(R.string.doubts));
            }

            Fragment courseListFragment = new CourseListFragment();
            // The course list gets this fragment's own arguments, so whatever the host passed in
            // reaches it unchanged.
            courseListFragment.setArguments(getArguments());
            fragmentMap.put(resources.getString(R.string.all_courses), courseListFragment);
            titles.add(resources.getString(R.string.all_courses));

            ((TabLayout) binding.tabLayout).setVisibility(fragmentMap.size() < 2 ? View.GONE : View.VISIBLE);
        }

        @Override
        public Fragment getItem(int i) {
            // requireNonNull throws if a title has no map entry, instead of handing the pager a
            // null page.
            return Objects.requireNonNull((Fragment) fragmentMap.getOrDefault(titles.get(i), null));
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept until onDetach clears it; onViewCreated dereferences it, so it must
        // run while the fragment is attached.
        context2 = context;
    }

    @Override
    public void onDetach() {
        context2 = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PricingPlansBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resources must be set here, because the adapter constructor reads them for the tab
        // titles.
        resources = context2.getResources();

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        new ViewModelProvider(this).get(ComboViewModel.class);
        // With one or two tabs the offscreen limit stays 1. With a count of, say, 3 it would
        // become 2, so every page stays in memory.
        int offScreenPageLimit = 1;
        // Without an activity, no adapter is built and the pager is left unconfigured.
        if (getActivity() != null) {
            tabsAdapter = new CourseTabsAdapter(getChildFragmentManager());
            if (tabsAdapter.getCount() > offScreenPageLimit) {
                offScreenPageLimit = tabsAdapter.getCount() - 1;
            }
            ((ViewPager) binding.viewPager).setOffscreenPageLimit(offScreenPageLimit);
            ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);
            ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));
            ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));

            ((ViewPager) binding.viewPager).setAdapter(tabsAdapter);
        }
    }
}
