package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.callbacks.SubjectiveTestView;
import app.ui.adapter.CoursePagerAdapter;

/**
 * Test Subjective screen: the subjective test chosen in the series' list (kept by the view model) in tabs from
 * CoursePagerAdapter: its question paper, the upload of the answer sheet, and its result once the answer is submitted.
 */
public class TestSubjectiveActivity extends BaseViewActivity implements SubjectiveTestView {
    public static final String[] TAB_TITLES = {"Question Paper", "Upload Answer", "Result"};
    public TestSubjectiveViewModel viewModel;
    public TestSubjectiveModel testSubjectiveModel;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public CoursePagerAdapter pagerAdapter;
    public int currentPosition;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Subjective"));
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        testSubjectiveModel = viewModel.getSelectedTestSubjective();
        if (testSubjectiveModel == null) {
            showMessage("No Data Found");
            return;
        }
        setScreenTitle(getTitleExtra(testSubjectiveModel.getTitle()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        tabLayout = new TabLayout(this);
        layout.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager2(this);
        viewPager.setId(View.generateViewId());
        layout.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        container.addView(layout);
        showTabs();
    }

    /** The tabs: the result tab only when the server has a result for the submitted answer. */
    public void showTabs() {
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), getLifecycle(), this, viewModel.getTestSubjectiveResult() != null);
        viewPager.setAdapter(pagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
    }

    @Override
    public void showSubjective(TestSubjectiveModel testSubjectiveModel) {
        this.testSubjectiveModel = testSubjectiveModel;
        setScreenTitle(testSubjectiveModel.getTitle());
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    /** The answer was submitted: the tabs are built again, with the result. */
    @Override
    public void refresh() {
        hideProgress();
        showTabs();
        viewPager.setCurrentItem(pagerAdapter.getItemCount() - 1, false);
    }
}
