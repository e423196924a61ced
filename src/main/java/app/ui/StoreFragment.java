/*
 * Store screen that lists products in a RecyclerView, as a two-column grid or a plain list
 * depending on a configuration flag read at construction. onCreateView builds the view binding by
 * hand. onViewCreated sets up the adapter and loads the first products, by category when arguments
 * exist or from offset zero otherwise. Results arrive through the ProductView callbacks, where
 * showProducts merges new items into the adapter's product list. The scroll listener appends a
 * null placeholder and requests the next page, using the count of loaded products as the offset.
 * loadingMore blocks a second request until showProducts has run.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts.AppConfig;
import app.binding.TestScreenBinding;
import app.callbacks.ProductView;
import app.ui.adapter.StoreProductAdapter;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.edudrive.exampur.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends CheckoutFragment implements ProductView {

    /**
     * Set in onAttach and cleared in onDetach; onViewCreated, which runs while attached, builds
     * the layout managers and adapter from it.
     */
    public Context attachedContext;
    public TestScreenBinding binding;
    public StoreViewModel viewModel;
    public StoreProductAdapter adapter;

    /**
     * True only when the configuration has been updated and its GRID_LAYOUT_IN_STORE value equals
     * "1". Otherwise it is false, including when no configuration is loaded.
     */
    public boolean gridLayout;
    public boolean loadingMore;

    public StoreFragment() {
        loadingMore = false;
        AppConfig appConfig = AppConfig.INSTANCE;
        // areEqual compares with null handling, so a missing configured value yields false rather
        // than an exception.
        gridLayout = appConfig.isConfigurationUpdated() ?
                Intrinsics.areEqual("1", appConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_STORE()) :
                false;
    }

    @Override
    public void setProductsLoading(boolean isLoading) {

    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
        // The empty state appears only if nothing arrived and nothing is already listed; an empty
        // page after earlier pages keeps the existing list.
        if (AppUtils.isListEmpty(products) && adapter.getItemCount() == 0) {
            ((LinearLayout) binding.root).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.container).setVisibility(View.GONE);
        } else {
            ((LinearLayout) binding.root).setVisibility(View.GONE);
            ((RecyclerView) binding.container).setVisibility(View.VISIBLE);

            // Drop the loading placeholder added when the list end was reached
            if (adapter.getItemCount() != 0) {
                // After a scroll-triggered request, the last entry is the null placeholder.
                // Example: 20 products plus the null give 21 items, so index 20 is removed. On the
                // first load the adapter is empty and nothing is removed.
                adapter.products.remove(adapter.getItemCount() - 1);
                loadingMore = false;
            }

            List<ProductDataItem> currentProducts = adapter.products;
            ArrayList<ProductDataItem> newProducts = new ArrayList<>();
            for (ProductDataItem item : products) {
                // contains relies on ProductDataItem equality, so items already listed are skipped
                // rather than duplicated when pages overlap. It scans the whole current list for
                // each incoming item.
                if (!currentProducts.contains(item)) {
                    newProducts.add(item);
                }
            }
            adapter.products.addAll(newProducts);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProductEmpty() {
        // Passing null reaches the empty-state branch when the adapter has no items.
        showProducts(null);
    }

    @Override
    public void showProductStatus(Boolean status, String message) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as the context for the layout managers, spacing decoration and adapter.
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the fragment attaches the returned root itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_store, null, false);
        // Each required child is looked up in turn, and id tracks the one being checked, so the
        // exception below names the first missing view's resource.
        int id = R.id.no_corse_image;
        ImageView noItemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (noItemImage != null) {
            id = R.id.no_item;
            TextView noItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noItem != null) {
                id = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (noItemLayout != null) {
                    id = R.id.store_heading;
                    TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (heading != null) {
                        id = R.id.storeRecycler;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // Arguments follow the binding constructor: the root layout, the
                            // empty-state image, text and layout, the heading, then the recycler.
                            binding = new TestScreenBinding((RelativeLayout) rootView, noItemImage, noItem, noItemLayout, heading, recyclerView);
                            return binding.getRelativeLayout();
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // The grid uses two columns with zero-dp spacing between cells.
        if (gridLayout) {
            ((RecyclerView) binding.container).setLayoutManager(new GridLayoutManager(attachedContext, 2));
            ((RecyclerView) binding.container).addItemDecoration(new GridSpacingDecoration(2, DateFormatUtils.dpToPx(attachedContext, 0)));
        } else {
            ((RecyclerView) binding.container).setLayoutManager(new LinearLayoutManager(attachedContext));
        }
        ((RecyclerView) binding.container).setHasFixedSize(true);

        adapter = new StoreProductAdapter(attachedContext, this);
        ((RecyclerView) binding.container).setAdapter(adapter);

        try {
            // Bundle.getString returns null for missing keys rather than throwing, so the fallback
            // below runs only when getArguments() is null or getNewBooks throws.
            String category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");


            viewModel.getNewBooks(this,category,subCategory);

        } catch (Exception e) {
            // Starts paging at offset zero; the true flag here differs from the false used for
            // later pages.
            viewModel.fetchProducts(this, 0, true);
        }

        ((RecyclerView) binding.container).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // loadingMore keeps repeated scroll events from stacking placeholders and requests
                // until showProducts clears it.
                if (AppUtils.isNearListEnd((RecyclerView) binding.container) && !loadingMore) {
                    adapter.products.add(null);
                    loadingMore = true;
                    // Example: 20 products are loaded and the placeholder makes 21, so the offset
                    // sent is 21 minus 1, or 20, the number of real products.
                    viewModel.fetchProducts(StoreFragment.this, adapter.getItemCount() - 1, false);
                }
            }
        });
    }
}
