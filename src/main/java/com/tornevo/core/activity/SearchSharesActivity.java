package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Search Shares screen: a search box (keyboard search action) finds listed shares (get-all-shares), shown in a
 * ShareAdapter list; a share picked opens ShareDetailPageActivity with its TICKER_ID.
 */
public class SearchSharesActivity extends BaseViewActivity implements app.ui.adapter.ShareAdapter.ShareListener, com.tornevo.core.viewmodel.SensexDataViewModel.SharesView {
    public com.tornevo.core.viewmodel.SensexDataViewModel viewModel;
    public android.widget.EditText searchInput;
    public android.widget.ProgressBar loader;
    public android.widget.TextView emptyText;
    public androidx.recyclerview.widget.RecyclerView shareList;
    public app.ui.adapter.ShareAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.SensexDataViewModel.class);
        android.widget.FrameLayout frame = setContentContainer(getTitleExtra("Search Shares"));
        android.widget.LinearLayout column = new android.widget.LinearLayout(this);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        searchInput = new android.widget.EditText(this);
        searchInput.setHint("Search a share");
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener((view, actionId, event) -> {
            search(view.getText().toString().trim());
            return true;
        });
        column.addView(searchInput);
        loader = new android.widget.ProgressBar(this);
        loader.setVisibility(android.view.View.GONE);
        column.addView(loader);
        emptyText = new android.widget.TextView(this);
        emptyText.setVisibility(android.view.View.GONE);
        column.addView(emptyText);
        shareList = new androidx.recyclerview.widget.RecyclerView(this);
        shareList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        adapter = new app.ui.adapter.ShareAdapter(this, this);
        shareList.setAdapter(adapter);
        column.addView(shareList, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        frame.addView(column);
    }

    /** Searches the shares by name; an empty text asks for one. */
    public void search(String text) {
        if (text.isEmpty()) {
            showToast("Enter a text to search");
            return;
        }
        adapter.clearItems();
        loader.setVisibility(android.view.View.VISIBLE);
        viewModel.searchShares(text, this);
    }

    @Override
    public void showShares(java.util.List<com.tornevo.core.model.AllShareModel> shares) {
        loader.setVisibility(android.view.View.GONE);
        emptyText.setText("No shares found");
        emptyText.setVisibility(shares.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        adapter.items.addAll(shares);
        adapter.notifyDataSetChanged();
    }

    /** A share picked: its detail page. */
    @Override
    public void onShareClick(com.tornevo.core.model.AllShareModel share) {
        android.content.Intent intent = new android.content.Intent(this, ShareDetailPageActivity.class);
        intent.putExtra("TICKER_ID", share.getTicker_id());
        intent.putExtra("title", share.getSecurityName());
        startActivity(intent);
    }
}
