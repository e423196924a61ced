/*
 * Shows a vertical list of combo items held by a ComboViewModel. onCreateView binds the three
 * views and asks the view model to fetch, passing this fragment as the IdleView callback. It then
 * renders whatever getCombo() already holds, without waiting for the fetch. Swipe-to-refresh
 * repeats the fetch, and onResume renders the current list again. showCombos is the single
 * rendering path and builds a fresh adapter on every call.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.IdleView;
import app.ui.adapter.ComboAdapter;

import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.edudrive.exampur.R;

import java.util.List;

public class ComboFragment extends BaseFragment implements IdleView {
    public RecyclerView comboList;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefresh;
    public ComboViewModel viewModel;
    public ComboAdapter adapter;
    /**
     * Holds this fragment so the anonymous refresh listener can pass it as the callback, since
     * this inside that listener means the listener.
     */
    public ComboFragment self;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_combo, container, false);
        self = this;
        comboList = mView.findViewById(R.id.combo_list);
        noNetworkLayout = mView.findViewById(R.id.no_network_layout);
        swipeRefresh = mView.findViewById(R.id.combo_swipe_refresh);
        // The view model is scoped to this fragment, so on view re-creation getCombo() may already
        // hold data from an earlier fetch.
        viewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewModel.fetchCombos(self);
        showCombos(viewModel.getCombo());

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.fetchCombos(self);
            }
        });
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showCombos(viewModel.getCombo());
    }

    /**
     * Puts the list in view, hides the no-network layout and stops the refresh spinner before
     * showing models. A new adapter and a new layout manager are set on each call rather than
     * updating the old ones.
     */
    public void showCombos(List<ComboModel> models) {
        comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        adapter = new ComboAdapter(getActivity(), models);
        comboList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        comboList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
