/*
 * Loads and lists upcoming YouTube classes for one exam, with pull-to-refresh. loadYoutubeClasses
 * runs once when the view is created and again on each pull. It shows a waiting message, sends the
 * exam id with fixed start and type values through the shared API client, and on reply either
 * fills the list or shows a no-data, server-error or no-internet message. It needs context from
 * onAttach and the views from onViewCreated, and the reply callbacks use both.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;
import app.util.AppUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.ui.adapter.FreeClassAdapter;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.edudrive.exampur.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.List;

public class YoutubeUpcomingFragment extends BaseFragment {
    public FreeClassAdapter adapter;
    /**
     * Holds the last non-empty list received. It is replaced on each successful load.
     */
    public List<FreeClassModel> classes;
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    public SwipeRefreshLayout refreshLayout;
    public String examId;
    public TextView noInternetText;
    public TextView noDataText;
    public Context context;
    public static final int refreshId = 0;
    public Resources resources;
    public FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects arguments with an examid string. Without arguments, getArguments returns null
        // and this line throws.
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the network check and resource lookups, and cleared again in onDetach.
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // onAttach runs before onViewCreated in the fragment lifecycle, so context is already set
        // here.
        resources = context.getResources();
        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // The first load starts before the refresh listener is attached. The spinner is driven by
        // setRefreshing, not by the user's gesture.
        loadYoutubeClasses();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadYoutubeClasses();
            }
        });
    }

    public void loadYoutubeClasses() {
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // With no network the request is skipped and only the no-internet text is shown.
        if (AppUtils.isNetworkAvailable(context)) {
            refreshLayout.setRefreshing(true);
            // While waiting, the list is hidden and the no-data panel shows the please-wait text.
            // The same panel serves as both progress display and empty state.
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            // start is always -1 and type always 2. Only examid varies between calls.
            params.put("start", "-1");
            params.put("type", "2");
            params.put("examid", examId);

            getContext();
            final Call<YoutubeClassResponse> call = ApiClient.getInstance().getApi().getYoutubeClassesByExamAndType(params);
            // enqueue runs the call in the background, and Retrofit on Android delivers onResponse
            // or onFailure on the main thread, so the views are changed directly.
            call.enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassResponse> apiCall, Response<YoutubeClassResponse> apiResponse) {
                    if (apiResponse.isSuccessful()) {
                        // A null or empty data list counts as no data rather than as an error.
                        if (apiResponse.body().getData() != null && apiResponse.body().getData().size() > 0) {
                            classes = apiResponse.body().getData();
                            // A new adapter is built for each successful load, replacing the
                            // previous list.
                            adapter = new FreeClassAdapter(getActivity(), 2, classes);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noDataText.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataText.setText(resources.getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 is treated as an expired session: a toast, then logout.
                        if (401 == apiResponse.raw().code()) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        } else {
                            noDataText.setText(resources.getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // The spinner stops after every response branch, including the 401 branch.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<YoutubeClassResponse> apiCall, Throwable th) {
                    // Network or conversion failures end here and show the server-not-responding
                    // text.
                    refreshLayout.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, the no-data panel is hidden and only the no-internet text is shown.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
