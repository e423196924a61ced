package com.tornevo.core.activity;

import android.os.Bundle;

/** Slider Test Series screen: opens the test series of the extra id (a slide's, feed post's or notification's) as the dashboard opens a series. */
public class SliderTestSeriesActivity extends BaseViewActivity implements app.callbacks.SubtitleView, app.callbacks.TestSeriesSubjectView {
    public com.tornevo.core.viewmodel.TestSeriesViewModel testSeriesViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Slider Test Series"));
        testSeriesViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.TestSeriesViewModel.class);
        testSeriesViewModel.fetchTestSeriesById(this, getIntent().getStringExtra("id"));
    }

    /** The series' subjects when it has two or more, else its papers (of its one subject), in place of this screen. */
    @Override
    public void showSubjects(java.util.List<com.tornevo.core.model.TestSeriesSubjectDataModel> subjects) {
        com.tornevo.core.model.TestSeriesModel series = testSeriesViewModel.getSelectedTestSeriesModel();
        new app.alerts.PaidStatusStore(this).savePaidStatus(series.getIsPaid(), app.alerts.PaidStatusStore.PaidItemType.TestSeries, series.getId());
        android.content.Intent intent = new android.content.Intent(this, subjects.size() >= 2 ? TestSeriesSubjectActivity.class : NewTestTitleActivity.class);
        intent.putExtra("testid", -1).putExtra("isPurchased", series.getIsPaid());
        if (subjects.size() == 1) {
            intent.putExtra("subjectId", subjects.get(0).getSubjectid());
        }
        startActivity(intent);
        finish();
    }

    /** The series picked in the list (kept as the selected test series) opens with its papers. */
    @Override
    public void showSubtitle(String isPurchased) {
        startActivity(new android.content.Intent(this, NewTestTitleActivity.class).putExtra("isPurchased", isPurchased));
    }
}
