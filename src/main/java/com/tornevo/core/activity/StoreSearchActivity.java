package com.tornevo.core.activity;

import android.os.Bundle;

/**
 * Store Search screen: a search box (the keyboard's search action: EditorActionListener case 3; the search button:
 * MultiActionClickListener case 1; back: ClickDispatcher case 2) and the products the server finds (get/search, type "store")
 * in the store's StoreProductAdapter. Empty text: "Please enter search text"; nothing found: the server's message.
 */
public class StoreSearchActivity extends BaseViewActivity {
    public android.widget.EditText searchInput;
    public android.widget.ImageView searchButton;
    public android.widget.ImageView backButton;
    public androidx.recyclerview.widget.RecyclerView productList;
    public android.widget.TextView noResultText;
    public app.ui.adapter.StoreProductAdapter adapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Store Search"));
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.LinearLayout bar = new android.widget.LinearLayout(this);
        backButton = new android.widget.ImageView(this);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(new app.listeners.ClickDispatcher(this, 2));
        searchInput = new android.widget.EditText(this);
        searchInput.setHint("Search");
        searchInput.setSingleLine(true);
        searchInput.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener(new app.listeners.EditorActionListener(this, 3));
        searchButton = new android.widget.ImageView(this);
        searchButton.setImageResource(android.R.drawable.ic_menu_search);
        searchButton.setOnClickListener(new app.listeners.MultiActionClickListener(this, 1));
        bar.addView(backButton);
        bar.addView(searchInput, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(searchButton);
        content.addView(bar);
        noResultText = new android.widget.TextView(this);
        noResultText.setVisibility(android.view.View.GONE);
        content.addView(noResultText);
        productList = new androidx.recyclerview.widget.RecyclerView(this);
        productList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        content.addView(productList, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        container.addView(content);
    }

    /** Searches the store's products for the text typed, from the given start. */
    public void searchProducts(int start) {
        app.util.AppUtils.hideKeyboard(this);
        String text = searchInput.getText().toString().trim();
        if (text.isEmpty()) {
            showToast("Please enter search text");
            return;
        }
        showProgress();
        app.network.ApiClient.getInstance().getApi().searchStore(new com.tornevo.core.model.SearchRequestModel(text, "store", "", "", "", start, ""))
                .enqueue(new retrofit2.Callback<com.tornevo.core.model.StoreSearchResponseModel>() {
                    @Override
                    public void onResponse(retrofit2.Call<com.tornevo.core.model.StoreSearchResponseModel> call, retrofit2.Response<com.tornevo.core.model.StoreSearchResponseModel> response) {
                        hideProgress();
                        com.tornevo.core.model.StoreSearchResponseModel body = response.body();
                        java.util.List<com.tornevo.core.model.ProductDataItem> products = new java.util.ArrayList<>();
                        if (body != null && body.getStatus() == 200 && body.getData() != null && body.getData().isJsonArray()) {
                            products = new com.google.gson.Gson().fromJson(body.getData(),
                                    new com.google.gson.reflect.TypeToken<java.util.List<com.tornevo.core.model.ProductDataItem>>() {}.getType());
                        }
                        showProducts(products, body == null ? "No Results Found" : body.getMessage());
                    }

                    @Override
                    public void onFailure(retrofit2.Call<com.tornevo.core.model.StoreSearchResponseModel> call, Throwable t) {
                        hideProgress();
                        showNetworkError();
                    }
                });
    }

    /** The search button: searches from the first product. */
    public void searchStore(int start) {
        searchProducts(start);
    }

    public void showProducts(java.util.List<com.tornevo.core.model.ProductDataItem> products, String emptyMessage) {
        noResultText.setVisibility(products.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        noResultText.setText(products.isEmpty() ? emptyMessage : "");
        adapter = new app.ui.adapter.StoreProductAdapter(products, this);
        productList.setAdapter(adapter);
    }
}
