/*
 * Loads a list of study materials from the API and shows it in a vertical list, with
 * swipe-to-refresh repeating the same load. loadMaterials first checks connectivity, then shows a
 * waiting message and queues an asynchronous request. Its callback picks one display state: the
 * list, a no-data message, a server error message, or the shared unauthorized handling. Each state
 * toggles the list, the no-data text and the no-internet text so that only one of the three is
 * visible.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.StudyListAdapter;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.edudrive.exampur.R;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

public class EbookFragment2 extends BaseFragment {
    public static final int START_PAGE = 0;
    public RecyclerView recyclerView;
    public TextView noInternetView;
    public TextView noDataView;
    public StudyListAdapter adapter;
    public List<StudyModel> studyList;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noItemLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fixed size is allowed because the list's own bounds do not change with its contents;
        // only the items are replaced.
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetView = view.findViewById(R.id.ebookNoInternet);
        noDataView = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // The empty-state layout starts hidden; only a successful response whose data list is
        // empty makes it visible.
        noItemLayout.setVisibility(View.GONE);

        // The first load runs as soon as the views are bound, so every field used in loadMaterials
        // must already be assigned above this call.
        loadMaterials();

        // A pull-to-refresh gesture reruns the whole load, so the request and all display updates
        // are repeated from scratch.
        refreshLayout.setOnRefreshListener(this::loadMaterials);

    }

    public final void loadMaterials() {
        // When offline, no request is made at all and the else branch at the end shows the
        // no-internet text instead.
        if(AppUtils.isNetworkAvailable(getContext())){
            // The spinner is turned on before the request; the failure path and the end of
            // onResponse both turn it off, so every callback outcome clears it.
            refreshLayout.setRefreshing(true);
            noDataView.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);

            // Both parameters are fixed strings, so every call, including each refresh, sends an
            // identical request and replaces the whole list rather than fetching a further page.
            HashMap<String,String> data = new HashMap<>();
            data.put("start", "-1");
            data.put("type", "10");

            ApiClient.getClient().getService().getStudyMaterialByType(data).enqueue(new Callback<MaterialResponse>() {
                @Override
                public void onFailure(Call<MaterialResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    // The callback can arrive after the fragment has lost its context, so the
                    // message is only updated while a context is still available.
                    if(noDataView!=null && getContext()!=null){
                        noDataView.setText(getContext().getResources().getString(R.string.server_not_responding));
                        noDataView.setVisibility(View.VISIBLE);
                        noInternetView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                    if(response.isSuccessful()){
                        // Any non-null data, even an empty list, takes this branch; an empty list
                        // shows the list area together with the empty-state layout.
                        if(response.body().getData() != null){

                            studyList = response.body().getData();

                            // A new adapter is built for each response and replaces the previous
                            // one, so results are never merged with earlier ones.
                            adapter = new StudyListAdapter(getActivity(), studyList, false, null);

                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataView.setVisibility(View.GONE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (studyList.isEmpty()){
                                noItemLayout.setVisibility(View.VISIBLE);
                            }

                        }else{
                            if (getContext() != null) noDataView.setText(getContext().getResources().getString(R.string.no_data_available));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);

                        }

                    }else{

                        // A 401 status is passed to handleUnauthorized instead of showing a
                        // message; any other unsuccessful status shows the no-response text.
                        if(HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code()){
                            handleUnauthorized();
                        }else{
                            if (getContext() != null) noDataView.setText(getContext().getResources().getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }


                    }

                    // Placed after both branches so the spinner stops for successful and
                    // unsuccessful responses alike.
                    refreshLayout.setRefreshing(false);
                }
            });

        }else{
            refreshLayout.setRefreshing(false);
            noInternetView.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}
