package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Stock Tracker screen; reads the extras title. A search box (search action: EditorActionListener case 2, search icon:
 * ClickDispatcher case 1) finds listed companies, shown in a StockTrackerAdapter list whose bookmarks are kept here.
 */
public class StockTrackerActivity extends BaseViewActivity implements com.tornevo.core.viewmodel.SensexDataViewModel.StockCompaniesView, app.ui.adapter.StockTrackerAdapter.StockTrackerListener {
    public Binding binding;
    public com.tornevo.core.viewmodel.SensexDataViewModel stockViewModel;
    public java.util.List<com.tornevo.core.model.StockTrackerDataModel> bookmarks = new java.util.ArrayList<>();
    public app.ui.adapter.StockTrackerAdapter adapter;
    public androidx.recyclerview.widget.RecyclerView companyList;
    public android.widget.TextView emptyText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stockViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.SensexDataViewModel.class);
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Stock Tracker"));
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.LinearLayout searchRow = new android.widget.LinearLayout(this);
        android.widget.EditText searchInput = new android.widget.EditText(this);
        searchInput.setHint("Search a company");
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new app.listeners.EditorActionListener(this, 2));
        searchRow.addView(searchInput, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
        android.widget.ImageView searchIcon = new android.widget.ImageView(this);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        searchIcon.setOnClickListener(new app.listeners.ClickDispatcher(this, 1));
        searchRow.addView(searchIcon);
        column.addView(searchRow);
        android.widget.ProgressBar loader = new android.widget.ProgressBar(this);
        loader.setVisibility(android.view.View.GONE);
        column.addView(loader);
        binding = new Binding(searchInput, loader);
        emptyText = new android.widget.TextView(this);
        emptyText.setVisibility(android.view.View.GONE);
        column.addView(emptyText);
        companyList = new androidx.recyclerview.widget.RecyclerView(this);
        companyList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        adapter = new app.ui.adapter.StockTrackerAdapter(this, bookmarks, true);
        companyList.setAdapter(adapter);
        column.addView(companyList, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        frame.addView(column);
    }

    /** The search icon: searches like the keyboard's search action. */
    public void onActionClick() {
        binding.imageUp.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
    }

    // The companies found: the loader stops and they are listed.
    @Override
    public void showStockCompanies(java.util.List<com.tornevo.core.model.StockTrackerDataModel> companies) {
        if (binding != null) {
            binding.title.setVisibility(android.view.View.GONE);
        }
        emptyText.setText("No companies found");
        emptyText.setVisibility(companies.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        adapter.differ.submitList(new java.util.ArrayList<>(companies));
    }

    @Override
    public void onBookmarkChanged(boolean isChecked, com.tornevo.core.model.StockTrackerDataModel model, boolean viaSwipe) {
        if (isChecked) {
            if (!bookmarks.contains(model)) {
                bookmarks.add(model);
            }
        } else {
            bookmarks.remove(model);
        }
        adapter.notifyDataSetChanged();
    }

    /** A company picked: its share page. */
    @Override
    public void onItemClick(com.tornevo.core.model.StockTrackerDataModel model) {
        android.content.Intent intent = new android.content.Intent(this, ShareDetailPageActivity.class);
        intent.putExtra("TICKER_ID", model.getId());
        intent.putExtra("title", model.getTitle());
        startActivity(intent);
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
