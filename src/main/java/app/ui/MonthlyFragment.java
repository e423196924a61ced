/*
 * Shows monthly current-affairs entries in a list with pull-to-refresh. loadMonthlyData checks
 * connectivity, requests the current-affairs list, keeps the entries whose type parses to 2, and
 * switches between the list, a status text and a no-internet text; each branch leaves one of them
 * visible. showNoData is the shared empty state. The fragment registers itself as the adapter's
 * listener, so a tapped entry reaches onCaClicked, which opens a PDF viewer or a web view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.ui.adapter.CurrentAffairsAdapter;
import app.util.AppUtils;

import helpers.LayoutInflaterHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.edudrive.exampur.R;

import java.util.ArrayList;

public class MonthlyFragment extends BaseFragment implements CurrentAffairsAdapter.CurrentAffairsListener {
    Resources resources;
    /**
     * Rebuilt as a new list at the start of each load, so a refresh does not append to the entries
     * from the previous load.
     */
    ArrayList items;
    CurrentAffairsAdapter adapter;
    TextView noDataText;
    TextView noInternetText;
    public static final int ITEM_TYPE_MONTHLY = 0;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Reference to this fragment, used inside the Retrofit callback to register it as the
     * adapter's listener.
     */
    MonthlyFragment self;
    FragmentActivity activity;


    public MonthlyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_monthly, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is captured once here and used for resources, connectivity and intents
        // in every later call.
        activity = getActivity();
        self = this;
        resources = activity.getResources();

        recyclerView = view.findViewById(R.id.monthly_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.monthlyNoInternet);
        noDataText = view.findViewById(R.id.monthlyNoData);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        swipeRefresh = view.findViewById(R.id.monthlyRefresh);
        // The first load runs as soon as the view is ready; pull-to-refresh repeats the same
        // method.
        loadMonthlyData();

        swipeRefresh.setOnRefreshListener(() -> loadMonthlyData());
    }

    @Override
    public void onCaClicked(CaModel model) {
        Intent i;
        // The check is case-sensitive, so a link ending in ".PDF" goes to the web view instead of
        // the PDF viewer.
        if (model.getPdfLink().endsWith(".pdf")) {
            i = new Intent(activity, PdfViewerActivity.class);
            i.putExtra("url", model.getPdfLink());
            i.putExtra("title", model.getTitle());
            // Only the PDF path passes a title and a save_flag of "1"; the web path passes goBack
            // instead.
            i.putExtra("save_flag", "1");
        } else {
            i = new Intent(activity, WebViewActivity.class);
            i.putExtra("url", model.getPdfLink());
            i.putExtra("goBack", true);
        }
        startActivity(i);
    }

    public final void loadMonthlyData() {
        // A non-null active network counts as connected.
        boolean isConnected = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (isConnected) {
            swipeRefresh.setRefreshing(true);
            // The status text shows "please wait" while the request runs, and the list stays
            // hidden until data arrives.
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            items = new ArrayList();

            getContext();
            // Retrofit delivers these callbacks on Android's main thread, so they can update views
            // directly.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            for (CaModel model : response.body().getData()) {
                                // A type that is not numeric makes parseInt throw, which ends this
                                // callback before the views or the refresh indicator are updated.
                                if (Integer.parseInt(model.getType()) == 2)
                                    items.add(model);
                            }

                            // A non-empty filtered list replaces the adapter and shows the list.
                            // An empty filtered list, or a null data field, shows the no-data
                            // state.
                            if (!AppUtils.isListEmpty(items)) {
                                adapter = new CurrentAffairsAdapter(activity, items, "Monthly", activity);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // The listener is set after the adapter is installed; it routes
                                // taps to onCaClicked.
                                adapter.listener = self;
                            } else {
                                showNoData(MonthlyFragment.this);
                            }
                        } else {
                            showNoData(MonthlyFragment.this);
                        }

                    } else if (401 == response.raw().code()) {
                        // A 401 shows the session-timeout toast and hides the keyboard. The views
                        // keep the "please wait" state set at the start of the load.
                        LayoutInflaterHelper.showToast(activity, R.string.session_timeout, activity, 0);
                        hideKeyboard();
                    } else {
                        // Any other unsuccessful status shows the no-response message in place of
                        // the list.
                        noDataText.setText(resources.getString(R.string.no_response_from_server));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after every branch of onResponse, so the spinner stops whatever the
                    // status was.
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    // A transport failure stops the refresh indicator and shows the
                    // server-not-responding message.
                    swipeRefresh.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });

        } else {
            // With no network, no request is made and only the no-internet text is shown.
            swipeRefresh.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Static, so it takes the fragment explicitly; it shows the no-data message and hides the list
     * and the no-internet text.
     */
    public static void showNoData(MonthlyFragment fragment) {
        fragment.noDataText.setText(fragment.resources.getString(R.string.no_data_available));
        fragment.noDataText.setVisibility(View.VISIBLE);
        fragment.noInternetText.setVisibility(View.GONE);
        fragment.recyclerView.setVisibility(View.GONE);
    }
}
