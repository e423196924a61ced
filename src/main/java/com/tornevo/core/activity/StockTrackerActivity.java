package com.tornevo.core.activity;

import android.os.Bundle;

/** Stock Tracker screen; reads the extras title. */
public class StockTrackerActivity extends BaseViewActivity implements com.tornevo.core.viewmodel.SensexDataViewModel.StockCompaniesView {
    public Binding binding;
    public com.tornevo.core.viewmodel.SensexDataViewModel stockViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stockViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.SensexDataViewModel.class);
        setContentContainer(getTitleExtra("Stock Tracker"));
        showMessage(getTitleExtra("Stock Tracker"));
    }

    public void onActionClick() {
    }

    // The companies found: the loader stops and their names are shown.
    @Override
    public void showStockCompanies(java.util.List<com.tornevo.core.model.StockTrackerDataModel> companies) {
        if (binding != null) {
            binding.title.setVisibility(android.view.View.GONE);
        }
        StringBuilder names = new StringBuilder();
        for (com.tornevo.core.model.StockTrackerDataModel company : companies) {
            names.append(company.getTitle()).append('\n');
        }
        showMessage(companies.isEmpty() ? "No companies found" : names.toString());
    }

    /** The search box and its loader. */
    public static final class Binding {
        public final android.widget.EditText imageUp;
        public final android.widget.ProgressBar title;

        public Binding(android.widget.EditText imageUp, android.widget.ProgressBar title) {
            this.imageUp = imageUp;
            this.title = title;
        }
    }
}
