package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.alerts.BillingManager;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** Test Series Subject screen: the selected test series' subjects (SubjectAdapter); a tapped subject opens its tests. */
public class TestSeriesSubjectActivity extends BaseViewActivity implements app.callbacks.TestSeriesSubjectView, app.ui.adapter.SubjectAdapter.SubjectClickListener, app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView {
    public TestSeriesViewModel testSeriesViewModel;
    public SharedPreferences sharedpreferences;
    public BillingManager playBillingHelper;
    public CustomPaymentViewModel customPaymentViewModel;
    public androidx.recyclerview.widget.RecyclerView subjectList;
    public app.ui.adapter.SubjectAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Series Subject"));
        subjectList = new androidx.recyclerview.widget.RecyclerView(this);
        subjectList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 3));
        adapter = new app.ui.adapter.SubjectAdapter(this);
        subjectList.setAdapter(adapter);
        container.addView(subjectList);
        testSeriesViewModel = new androidx.lifecycle.ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.getSelectedTestSeriesModel().getId());
    }

    @Override
    public void showSubjects(java.util.List<com.tornevo.core.model.TestSeriesSubjectDataModel> subjects) {
        adapter.differ.submitList(subjects);
    }

    /** The subject's tests, as a series of one subject opens them. */
    @Override
    public void onSubjectClick(com.tornevo.core.model.TestSeriesSubjectDataModel subject) {
        startActivity(new android.content.Intent(this, NewTestTitleActivity.class).putExtra("subjectId", subject.getSubjectid()).putExtra("testid", -1));
    }
}
