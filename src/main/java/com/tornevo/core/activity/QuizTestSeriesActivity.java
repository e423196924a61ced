package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Quiz Test Series screen: shows QuizTestSeriesFragment headed with the title extra; an opened series
 * (kept as the selected quiz test series) shows its tests (QuizTestTitleFragment), test PDFs (QuizTestPdfFragment) and
 * subjective tests (QuizSubjectiveFragment), a tab each, with its purchase state.
 */
public class QuizTestSeriesActivity extends BaseViewActivity implements app.callbacks.SubtitleView, app.callbacks.TestSeriesListener {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Quiz Test Series"));
        showFragment(new app.ui.QuizTestSeriesFragment(getIntent().getStringExtra("title")));
    }

    /** The opened series' papers: isPurchased is "0" when the series is still to be bought. */
    @Override
    public void showSubtitle(String isPurchased) {
        PapersFragment papers = new PapersFragment();
        Bundle arguments = new Bundle();
        arguments.putString("subjectId", "-1");
        arguments.putString("isPurchased", isPurchased);
        papers.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(containerId, papers, "QuizPapers").addToBackStack("QuizPapers").commitAllowingStateLoss();
    }

    /** The tabs of an opened quiz series' tests, test PDFs and subjective tests, each given the series' arguments. */
    public static class PapersFragment extends androidx.fragment.app.Fragment {
        public androidx.viewpager.widget.ViewPager pager;

        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle bundle) {
            android.view.View tabs = inflater.inflate(com.edudrive.exampur.R.layout.fragment_test_series2, container, false);
            pager = tabs.findViewById(com.edudrive.exampur.R.id.test_series_tabs_viewPager);
            app.ui.adapter.TabPagerAdapter adapter = new app.ui.adapter.TabPagerAdapter(getChildFragmentManager(), 0);
            androidx.fragment.app.Fragment[] papers = {new app.ui.QuizTestTitleFragment(), new app.ui.QuizTestPdfFragment(), new app.ui.QuizSubjectiveFragment()};
            String[] titles = {"Tests", "PDF", "Subjective"};
            for (int i = 0; i < papers.length; i++) {
                papers[i].setArguments(new Bundle(requireArguments()));
                adapter.addFragment(papers[i], titles[i]);
            }
            pager.setAdapter(adapter);
            ((com.google.android.material.tabs.TabLayout) tabs.findViewById(com.edudrive.exampur.R.id.test_series_tabs)).setupWithViewPager(pager);
            return tabs;
        }
    }
}
