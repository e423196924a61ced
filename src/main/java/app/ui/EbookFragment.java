/*
 * Shows a list of ebooks fetched through a view model and switches the screen between loading,
 * no-internet, empty and filled states. onViewCreated binds the views, picks a grid or list layout
 * from the app configuration, creates the view model, calls loadEbooks and attaches a
 * swipe-refresh listener. loadEbooks asks the view model for study materials and passes this
 * fragment as the StudyListView callback. The answer arrives in showStudies or showStudyEmpty, and
 * both stop the refresh spinner before setting which view is visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AppConfig;
import app.callbacks.StudyListView;
import app.ui.adapter.EbookAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.edudrive.exampur.R;

import app.handlers.PaginationCallback;
import logging.Logger2;

import java.util.List;

public class EbookFragment extends BaseFragment implements StudyListView {

    public static final int DEFAULT_VALUE = 0;

    public RecyclerView ebookRecycler;
    public LinearLayout noItemLayout;
    public StudyMaterialViewModel studyMaterialViewModel;

    public TextView noDataText;

    public EbookAdapter ebookAdapter;
    public List<StudyModel> ebooks;
    public SwipeRefreshLayout refreshLayout;

    public TextView noInternetText;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.ebookRecycler = view.findViewById(R.id.eBook_rcv);
        this.ebookRecycler.setHasFixedSize(true);

        this.noInternetText = view.findViewById(R.id.ebookNoInternet);
        this.noDataText = view.findViewById(R.id.ebookNoData);

        AppConfig appConfig = AppConfig.instance;
        // The grid is used only if the configuration has been updated and its value is non-empty
        // and equal to "1". For example, "1" gives a two-column grid, while "0", an empty value or
        // a configuration that is not yet updated falls back to a single-column list.
        boolean gridLayoutInExternalBooks = appConfig.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(appConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS()) ? "1".equals(appConfig.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_EXTERNAL_BOOKS()) : false;
        if (gridLayoutInExternalBooks){
            ebookRecycler.setLayoutManager(new GridLayoutManager(getActivity() ,2));
        } else {
            ebookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The refresh layout must be bound before loadEbooks runs, because loadEbooks sets its
        // refreshing state straight away.
        this.refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        noItemLayout.setVisibility(View.GONE);
        // The view model must exist before loadEbooks, which calls it whenever the network is
        // available.
        this.studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadEbooks();
        this.refreshLayout.setOnRefreshListener(new PaginationCallback(this, 18));
    }

    @Override
    public final void showStudyEmpty() {
        // Stops the spinner that loadEbooks started and swaps the "please wait" text for the
        // no-data message.
        this.refreshLayout.setRefreshing(false);
        this.noDataText.setText(AppUtils.getAppString(R.string.no_data_available));
        this.noDataText.setVisibility(View.VISIBLE);
        this.noInternetText.setVisibility(View.GONE);
        this.ebookRecycler.setVisibility(View.GONE);

    }

    @Override
    public final void showStudies(List<StudyModel> studies) {
        this.refreshLayout.setRefreshing(false);
        this.ebooks = studies;
        Logger2.log(this.ebooks.toString());
        // A new adapter is built for each result list instead of reusing the previous one.
        this.ebookAdapter = new EbookAdapter(getActivity(), this.ebooks);
        this.ebookRecycler.setAdapter(this.ebookAdapter);
        this.ebookAdapter.j();
        this.noDataText.setVisibility(View.GONE);
        this.noInternetText.setVisibility(View.GONE);
        this.ebookRecycler.setVisibility(View.VISIBLE);
        // An empty list still leaves the recycler visible, and the separate no-item layout is
        // shown on top of it. Nothing in this method hides that layout again.
        if (this.ebooks.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void loadEbooks(){
        // With a network connection, this shows the wait text and starts the request. Without one,
        // it shows only the no-internet message and makes no request.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            this.refreshLayout.setRefreshing(true);
            this.noDataText.setText(AppUtils.getAppString(R.string.please_wait_));
            this.ebookRecycler.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            // Passing this fragment as the callback lets the view model report back through
            // showStudies or showStudyEmpty.
            this.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(4), this);
            return;
        }
        this.refreshLayout.setRefreshing(false);
        this.noInternetText.setText(AppUtils.getAppString(R.string.no_internet_));
        this.noDataText.setVisibility(View.GONE);
        this.noInternetText.setVisibility(View.VISIBLE);
        this.ebookRecycler.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }
}
