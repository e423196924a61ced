/*
 * Hosts the test-series screen as tabs over a ViewPager. Which tabs exist depends on AppConfig
 * flags and on what TestSeriesViewModel reports as present. onCreateView builds the ordered
 * tabTitles list. onViewCreated then sets the heading, attaches a pager adapter over that list,
 * links the TabLayout and starts four test-series fetches with this fragment as listener. The
 * adapter turns each tab title back into a child fragment by comparing it with the same string
 * resources, so the title text alone decides which page a tab shows.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import app.callbacks.QuizTestSeriesView;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment3 extends BaseFragment implements QuizTestSeriesView {
    /**
     * The three feature flags are read once, when the fragment object is constructed.
     */
    public boolean showMyTests = AppConfig.isMyTestSeriesEnabled();
    public boolean showPreviousYear = AppConfig.isPreviousYearInTestSeries();
    public boolean showTelegram = AppConfig.isTelegramInTestSeries();
    public TestSeriesViewModel viewModel;
    public ViewPager viewPager;
    /**
     * The order of this list is the tab order. The pager adapter reads its count, titles and pages
     * from here, so the list must be complete before onViewCreated sets the adapter.
     */
    public ArrayList<String> tabTitles;
    public Resources resources;
    /**
     * Set to this in onCreateView, then passed as the callback to the fetches and to
     * MyTestSeriesFragment.
     */
    public TestSeriesFragment3 listener;
    public String heading;

    public TestSeriesFragment3() {
    }

    /**
     * Only this constructor sets heading. With the no-argument constructor it stays null, and the
     * heading view then shows no text.
     */
    public TestSeriesFragment3(String heading) {
        this.heading = heading;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        listener = this;
        tabTitles = new ArrayList<>();
        resources = getActivity().getResources();
        // Example: with both present, the My flag on, previous-year on and Telegram off, the tabs
        // are Live, My, All, Previous year. With the My flag off, My never appears.
        if (viewModel.isLiveTestSeriesPresent() && viewModel.isMyTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            if(showMyTests) tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isLiveTestSeriesPresent()) {
            tabTitles.add(resources.getString(R.string.live_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else if (viewModel.isMyTestSeriesPresent()) {
            if(showMyTests) tabTitles.add(resources.getString(R.string.my_test_series));
            tabTitles.add(resources.getString(R.string.all_test_series));
        } else {
            tabTitles.add(resources.getString(R.string.all_test_series));
        }
        if (showPreviousYear) {
            tabTitles.add(resources.getString(R.string.previous_year_papers));
        }
        if (showTelegram) {
            tabTitles.add(resources.getString(R.string.telegram));
        }

        // When My test series is not present but the flag is on, My is appended last, after any
        // previous-year and Telegram tabs. Example: with nothing present and both extra flags off,
        // the tabs are All, My.
        if (!viewModel.isMyTestSeriesPresent() && showMyTests) {
            tabTitles.add(resources.getString(R.string.my_test_series));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        ((TextView)view.findViewById(R.id.test_series_heading)).setText(heading);
        TestSeriesPagerAdapter testSeriesPagerAdapter = new TestSeriesPagerAdapter(this.getChildFragmentManager());
        viewPager.setAdapter(testSeriesPagerAdapter);
        // Keeps every page besides the current one alive: 4 tabs give a limit of 3. With one tab
        // the limit stays 1, the smallest value ViewPager accepts.
        int offscreenCount = 1;
        if (testSeriesPagerAdapter.getCount() > 1) offscreenCount = testSeriesPagerAdapter.getCount() - 1;
        viewPager.setOffscreenPageLimit(offscreenCount);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The fetches start only after the pager and tabs are fully wired.
        viewModel.fetchAllTestSeries(listener);
        viewModel.fetchFreeTestSeries(listener);
        viewModel.fetchMyTestSeries(listener);
        viewModel.fetchLiveTestSeries(listener);
        // The tab strip is hidden when there is only one tab.
        if (tabTitles.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQuizLoading() {

    }

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> quizTestDataSeries) {

    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel v) {

    }

    @Override
    public void showTestSeries(TestSeriesModel liveTestSeriesModels) {

    }

    @Override
    public void showNoData() {

    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> list) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public final class TestSeriesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TestSeriesPagerAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
            // visible page is resumed, and the other pages stay started.
            super(fm, 1);
        }


        @Override
        public Fragment getItem(int position) {
            // Matches by text in the order live, my, all, previous year, telegram, and a title
            // matching none of them falls back to TestSeriesFragment4. Each call creates a new
            // fragment instance.
            final String name = tabTitles.get(position);
            if (name.equals(resources.getString(R.string.live_test_series))) return new LiveTestSeriesFragment();
            else if (name.equals(resources.getString(R.string.my_test_series))) return new MyTestSeriesFragment(listener);
            else if (name.equals(resources.getString(R.string.all_test_series))) return new TestSeriesFragment4();
            else if (name.equals(resources.getString(R.string.previous_year_papers))) return new PreviousYearPapersFragment();
            else if (name.equals(resources.getString(R.string.telegram))) return new TelegramFragment2();
            return new TestSeriesFragment4();
        }

        @Override
        public int getCount() {
            // tabTitles is only filled in onCreateView, so the count stays fixed for the life of
            // that view.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
