package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Eligibility Calculator Result screen; reads the extras calculator_model: the courses and test series the answers make
 * the user eligible for (post get/eligible_items), in an EligibilityAdapter list whose "prepare now" opens the item.
 */
public class EligibilityCalculatorResultActivity extends BaseViewActivity {
    public com.tornevo.core.model.EligibilityCalculatorModel calculatorModel;
    public java.util.List<com.tornevo.core.model.EligibilityListModel> eligibleItems = new java.util.ArrayList<>();
    public app.ui.adapter.EligibilityAdapter adapter;
    public androidx.recyclerview.widget.RecyclerView resultList;
    public android.widget.TextView emptyText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        calculatorModel = (com.tornevo.core.model.EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Eligibility Calculator Result"));
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        emptyText = new android.widget.TextView(this);
        emptyText.setVisibility(android.view.View.GONE);
        column.addView(emptyText);
        resultList = new androidx.recyclerview.widget.RecyclerView(this);
        resultList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        adapter = new app.ui.adapter.EligibilityAdapter(this, eligibleItems);
        resultList.setAdapter(adapter);
        column.addView(resultList, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        frame.addView(column);
        com.tornevo.core.viewmodel.SearchViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.SearchViewModel.class);
        viewModel.fetchList(viewModel.getApi().searchStoreItems(calculatorModel), this, com.tornevo.core.model.EligibilityListModel.class, list -> {
            eligibleItems.addAll(list);
            adapter.notifyDataSetChanged();
        }, () -> {
            emptyText.setText("No courses found for your answers");
            emptyText.setVisibility(android.view.View.VISIBLE);
        });
    }
}
