/*
 * Lists live classes with pull-to-refresh and paging on scroll. onViewCreated finds the views,
 * shows the optional title and asks the live class view model for the first page, passing this
 * fragment as the callback. The view model reports back through setLiveLoading, showLiveClasses
 * and showNoLiveClasses. Scrolling near the end requests the next page, using the view model's
 * current list size as the offset. isLoadingMore blocks further requests until showLiveClasses
 * runs.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.LiveClassNavView;
import app.ui.adapter.LiveClassAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.edudrive.exampur.R;

import logging.Logger2;

import java.util.List;
import java.util.Objects;

public final class LiveClassFragment extends BaseFragment implements LiveClassNavView {
    public RecyclerView liveClassList;
    /**
     * Set only through the one-argument constructor; when it is null or empty the title view is
     * hidden.
     */
    public String title;
    public LinearLayout liveClassLayout, noNetworkLayout;
    /**
     * Holds the last dialog shown. Each true call to setLiveLoading replaces it with a new dialog,
     * and a false call dismisses only this one.
     */
    public ProgressDialog progressDialog7;
    public RelativeLayout noLiveClassLayout;
    public NavigationLiveClassViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public TextView titleView;
    public LiveClassAdapter adapter;
    public LiveClassFragment fragment;
    public boolean isLoadingMore = false;

    public LiveClassFragment() {
    }

    public LiveClassFragment(String title) {
        this.title = title;
    }

    @Override
    public final void showNoLiveClasses() {
        // Stops the refresh spinner and swaps the class list for the no-network layout.
        swipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setLiveLoading(boolean isLoading) {
        Logger2.debug("loadingData : " + isLoading);
        if (isLoading) {
            progressDialog7 = new ProgressDialog(getActivity());
            progressDialog7.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog7.setCancelable(false);
            progressDialog7.show();
        } else {
            if (progressDialog7 != null) {
                progressDialog7.dismiss();
            }
        }
    }

    @Override
    public final void showLiveClasses(List<NavigationLiveClassDataModel> liveClasses) {
        // Cleared before the activity check, so a page that arrives while the fragment is detached
        // still unblocks paging.
        isLoadingMore = false;
        if (getActivity() == null) return;
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        // Whether any classes exist is decided by the view model, not by the list passed in.
        if (viewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);
            // A new adapter is built only when the view model passes a different list object; the
            // same list object keeps its adapter, which is just refreshed.
            if (adapter == null || adapter.items != liveClasses) {
                adapter = new LiveClassAdapter(liveClasses, getActivity());
                liveClasses.size();
                liveClassList.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        } else {
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_live_class, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);

        liveClassList = (RecyclerView) view.findViewById(R.id.live_class_list);
        liveClassLayout = (LinearLayout) view.findViewById(R.id.live_class_layout);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        titleView = (TextView) view.findViewById(com.razorpay.R.id.title);
        noLiveClassLayout = (RelativeLayout) view.findViewById(R.id.no_live_class_layout);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.live_class_swipe_refresh);
        // 1 is LinearLayoutManager.VERTICAL, so the list is vertical and not reversed.
        liveClassList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        if (AppUtils.isNullOrEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        // Offset 0 requests the first page, and the refresh listener below does the same.
        // showLiveClasses swaps in a new adapter if a different list object comes back.
        viewModel.fetchNavigationLiveClasses(this, 0);

        swipeRefresh.setOnRefreshListener(() -> viewModel.fetchNavigationLiveClasses(this, 0));

        liveClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView v, int dx, int dy) {
                boolean loadMore = false;
                if (v.getAdapter().getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = v.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    int lastItemPosition = llm.findLastCompletelyVisibleItemPosition();
                    // Checks if it has reached the third last item
                    if (lastItemPosition != -1 && lastItemPosition >= v.getAdapter().getItemCount() - 3) {
                        loadMore = true;
                    }
                }

                if (loadMore) {
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        // The offset is the number of classes the view model already holds, so the
                        // next page continues after them.
                        viewModel.fetchNavigationLiveClasses(fragment, viewModel.getLiveClassesList().size());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView v, int state) {
                // nothing to do
            }
        });
    }
}
