package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * New Test Title screen: the selected test series' tests (TestSeriesTitleFragment), test PDFs (TestPdfFragment) and
 * subjective tests (TestSubjectiveFragment), a tab each, with the extras (testid, subjectId, isPurchased, courseid) as their arguments.
 */
public class NewTestTitleActivity extends BaseViewActivity implements app.callbacks.SubtitleView, app.callbacks.TestSeriesListener {
    public androidx.viewpager.widget.ViewPager pager;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New Test Title"));
        showSubtitle(getIntent().getStringExtra("isPurchased"));
    }

    /** The selected series' papers in their tabs. */
    @Override
    public void showSubtitle(String isPurchased) {
        android.view.View tabs = getLayoutInflater().inflate(com.edudrive.exampur.R.layout.fragment_test_series2, container, true);
        pager = tabs.findViewById(com.edudrive.exampur.R.id.test_series_tabs_viewPager);
        app.ui.adapter.TabPagerAdapter adapter = new app.ui.adapter.TabPagerAdapter(getSupportFragmentManager(), 0);
        androidx.fragment.app.Fragment[] papers = {new app.ui.TestSeriesTitleFragment(), new app.ui.TestPdfFragment(), new app.ui.TestSubjectiveFragment()};
        String[] titles = {"Tests", "PDF", "Subjective"};
        for (int i = 0; i < papers.length; i++) {
            papers[i].setArguments(getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras()));
            adapter.addFragment(papers[i], titles[i]);
        }
        ((app.ui.TestSeriesTitleFragment) papers[0]).setQuizId(getIntent().getStringExtra("subjectId"));
        pager.setAdapter(adapter);
        ((com.google.android.material.tabs.TabLayout) tabs.findViewById(com.edudrive.exampur.R.id.test_series_tabs)).setupWithViewPager(pager);
    }
}
