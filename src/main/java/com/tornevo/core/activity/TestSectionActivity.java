package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestSectionView;
import app.listeners.MultiActionClickListener;
import app.ui.adapter.TestSectionAdapter2;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.TestViewModel;

/**
 * Test Section screen: the selected test's sections (TestSectionAdapter2; an optional section is chosen or left out by a
 * click, a mandatory one stays) and the start button (MultiActionClickListener case 4) that opens TestActivity once
 * sections are chosen; reads the extra isQuizTestSeries.
 */
public class TestSectionActivity extends BaseViewActivity implements TestSectionView {
    public boolean canStartTest;
    public Context activityContext;
    public boolean isQuizTestSeries;
    public TestViewModel testViewModel;
    public RecyclerView sectionRecycler;
    public Button startButton;
    public List<TestSectionServerModel> sectionList = new ArrayList<>();
    public List<TestSectionServerModel> selectedSections = new ArrayList<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityContext = this;
        isQuizTestSeries = getIntent().getBooleanExtra("isQuizTestSeries", false);
        setContentContainer(getTitleExtra("Test Section"));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        sectionRecycler = new RecyclerView(this);
        sectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        layout.addView(sectionRecycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        startButton = new Button(this);
        startButton.setText("Start Test");
        startButton.setOnClickListener(new MultiActionClickListener(this, 4));
        layout.addView(startButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(layout);
        setSectionEnabled(false);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testViewModel.fetchTestSections(this);
    }

    @Override
    public void showSectionLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void showSections(List<TestSectionServerModel> sections) {
        sectionList = sections;
        selectedSections = new ArrayList<>(sections);
        sectionRecycler.setAdapter(new TestSectionAdapter2(sectionList, this));
        setSectionEnabled(!selectedSections.isEmpty());
    }

    /** An optional section was clicked: it is chosen, or left out when it was chosen. */
    @Override
    public void showSection(TestSectionServerModel section) {
        if (!selectedSections.remove(section)) {
            selectedSections.add(section);
        }
        sectionRecycler.getAdapter().notifyDataSetChanged();
        setSectionEnabled(!selectedSections.isEmpty());
    }

    @Override
    public void setSectionEnabled(boolean enabled) {
        canStartTest = enabled;
        startButton.setEnabled(enabled);
    }

    @Override
    public boolean isSectionActive(TestSectionServerModel section) {
        return selectedSections.contains(section);
    }
}
