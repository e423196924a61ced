package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.StudyListView;
import app.ui.adapter.EbookAdapter;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.edudrive.exampur.R;

import java.util.List;

/** Tab listing the study materials of type 11 (opened as PDFs), refreshed by swiping down. */
public class StockTrackerAdapter extends BaseFragment implements StudyListView {
    public static final String MATERIAL_TYPE = "11";

    public StudyMaterialViewModel viewModel;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;
    public TextView noDataText;
    public TextView noInternetText;
    public EbookAdapter materialAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = view.findViewById(R.id.eBook_rcv);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.noInternetText = view.findViewById(R.id.ebookNoInternet);
        this.noDataText = view.findViewById(R.id.ebookNoData);
        this.refreshLayout = view.findViewById(R.id.ebookRefresh);
        this.noItemLayout = view.findViewById(R.id.no_item_layout);
        this.noItemLayout.setVisibility(View.GONE);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 2));
        loadMaterials();
    }

    public final void loadMaterials() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            this.refreshLayout.setRefreshing(true);
            this.noDataText.setText(AppUtils.getAppString(R.string.please_wait_));
            this.noDataText.setVisibility(View.VISIBLE);
            this.noInternetText.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.viewModel.getStudyMaterialsByType(MATERIAL_TYPE, this);
            return;
        }
        this.refreshLayout.setRefreshing(false);
        this.noInternetText.setText(AppUtils.getAppString(R.string.no_internet_));
        this.noInternetText.setVisibility(View.VISIBLE);
        this.noDataText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showStudyEmpty() {
        this.refreshLayout.setRefreshing(false);
        this.noDataText.setText(AppUtils.getAppString(R.string.no_data_available));
        this.noDataText.setVisibility(View.VISIBLE);
        this.noInternetText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void showStudies(List<StudyModel> studies) {
        this.refreshLayout.setRefreshing(false);
        this.materialAdapter = new EbookAdapter(getActivity(), studies);
        this.recyclerView.setAdapter(this.materialAdapter);
        this.noDataText.setVisibility(View.GONE);
        this.noInternetText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.VISIBLE);
        this.noItemLayout.setVisibility(studies.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
