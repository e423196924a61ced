/*
 * Lists e-books from study materials of type "1". loadEbooks checks the network, shows a "please
 * wait" state and asks StudyMaterialViewModel for the items, using the PDF request or the general
 * one depending on AppConfig. The view model replies through showStudies or showStudyEmpty, which
 * switch between the list, the loading text and the no-internet text. Pull-to-refresh reruns
 * loadEbooks. When freeOnly is set, showStudies keeps only items that are free, purchased or
 * priced at zero.
 */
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

import app.alerts.AppConfig;
import app.ui.adapter.StudyListAdapter;
import app.callbacks.StudyListView;
import app.util.AppUtils;

import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;

public class EBookFragment extends BaseFragment implements StudyListView {

    public StudyMaterialViewModel studyViewModel;
    public RecyclerView ebookRecycler;
    public TextView noDataText;
    public TextView noInternetText;
    public SwipeRefreshLayout refreshLayout;
    public StudyListAdapter ebookAdapter;
    public List<StudyModel> ebookList;
    public LinearLayout noItemLayout;
    /**
     * False for the no-arg constructor; a fragment re-created by the framework through that
     * constructor shows every item.
     */
    public boolean freeOnly;

    public EBookFragment(){};
    public EBookFragment(boolean freeOnly) {
        this.freeOnly = freeOnly;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ebook, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ebookRecycler = view.findViewById(R.id.eBook_rcv);
        ebookRecycler.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        ebookRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden on creation and shown only by showStudies when the filtered list is empty.
        noItemLayout.setVisibility(View.GONE);
        // Scoped to this fragment, so each EBookFragment has its own view model instance.
        studyViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        loadEbooks();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadEbooks();
            }
        });
    }

    public final void loadEbooks() {
        // When offline, no request is made; the spinner stops and only the no-internet text is
        // shown.
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            // The no-data text doubles as the loading label until a callback hides or replaces it.
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            ebookRecycler.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            if (AppConfig.isPdfInStudyMaterial()) {
                studyViewModel.getPDF(String.valueOf(1), this);
            } else studyViewModel.getStudyMaterialsByType(String.valueOf(1), this);
        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            ebookRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStudies(List<StudyModel> studyModels) {
        refreshLayout.setRefreshing(false);
        // Built fresh on each reply, so a refresh never adds to the previous result.
        List<StudyModel> finalList = new ArrayList<>();
        if(freeOnly) {
            for(StudyModel studyModel: studyModels) {
                // An item with a null free status is always kept. Otherwise it is kept if the free
                // status parses to 1, the purchased status parses to 1, or the price is non-empty
                // and parses to 0. For example, free "0", purchased "0" and price "0" is kept, but
                // price "199" is dropped. Any non-numeric value in a field that gets parsed throws
                // NumberFormatException.
                if(studyModel.getFreeStatus()!=null) {
                    if((((Integer.parseInt(studyModel.getFreeStatus()))==1) || ((Integer.parseInt(studyModel.getPurchasedStatus()))==1) || (!(AppUtils.isNullOrEmpty(studyModel.getPrice())) && Integer.parseInt(studyModel.getPrice())==0))) finalList.add(studyModel);
                }
                else finalList.add(studyModel);
            }
        }
        else {
            // Without the filter, the adapter holds the same list object the view model passed in.
            finalList = studyModels;
        }
        this.ebookList = finalList;
        // A new adapter is created on every reply instead of updating the old one.
        ebookAdapter = new StudyListAdapter(getActivity(), this.ebookList, false, this);
        ebookRecycler.setAdapter(ebookAdapter);
        ebookAdapter.notifyDataSetChanged();
        noDataText.setVisibility(View.GONE);
        noInternetText.setVisibility(View.GONE);
        ebookRecycler.setVisibility(View.VISIBLE);
        // An empty result shows the no-item layout while the now-empty recycler is also made
        // visible.
        if(ebookList.isEmpty()) {
            noItemLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStudyEmpty() {
        // Replaces the "please wait" label with the no-data message and stops the spinner.
        refreshLayout.setRefreshing(false);
        noDataText.setText(AppUtils.getAppString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        ebookRecycler.setVisibility(View.GONE);
    }
}
