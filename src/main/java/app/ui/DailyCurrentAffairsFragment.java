/*
 * Shows a list of daily current-affairs items fetched with Retrofit and opens each one as a PDF or
 * a web page on click. onViewCreated caches the activity, resources and views, then runs loadData
 * once, and again on every pull-to-refresh. loadData checks for an active network, requests the
 * items and keeps those of type 1. It then switches between three views (the list, a status text
 * and a no-internet text), each branch showing one and hiding the other two. Every step reads
 * fields set in onViewCreated, so loadData must not run before it.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.ui.adapter.CurrentAffairsAdapter;
import app.util.AppUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.edudrive.exampur.R;
import helpers.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class DailyCurrentAffairsFragment extends CheckoutFragment implements CurrentAffairsAdapter.CurrentAffairsListener {

    public RecyclerView recyclerView;
    public CurrentAffairsAdapter adapter;
    public FragmentActivity activity;
    public TextView noDataText;
    public TextView noInternetText;
    public Resources resources;
    /**
     * Points at this fragment so that the response callback can register it as the adapter's click
     * listener.
     */
    public DailyCurrentAffairsFragment fragment;
    public static final int DEFAULT_POSITION = 0;


    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new empty list on each online load, so a refresh never shows items from the
     * previous response twice.
     */
    public ArrayList<CaModel> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        fragment = this;
        resources = activity.getResources();
        recyclerView = view.findViewById(R.id.daily_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.dailyNoInternet);
        noDataText = view.findViewById(R.id.dailyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout = view.findViewById(R.id.dailyRefresh);
        loadData();
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
    }

    @Override
    public void onCaClicked(CaModel caModel) {
        Intent intent;
        // The suffix check is case-sensitive. A link ending in ".pdf" opens PdfViewerActivity with
        // a save flag, while one ending in ".PDF" or in anything else opens WebViewActivity.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            intent.putExtra("save_flag", "1");
        } else {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("goBack", true);
        }
        startActivity(intent);
    }

    public void loadData() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the presence of an active network is checked; a null result takes the offline
        // branch and makes no request.
        if (connectivityManager.getActiveNetworkInfo() != null) {
            swipeRefreshLayout.setRefreshing(true);
            noDataText.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            items = new ArrayList<>();
            // Retrofit runs the request off the main thread and delivers onResponse or onFailure
            // on the Android main thread, so the callbacks can touch views directly.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
                @Override
                public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response is assumed to carry a body; a null data list is
                        // treated as no data.
                        if (response.body().getData() != null) {
                            List<CaModel> allFreeList = response.body().getData();
                            // only items of type 1 belong to the daily list
                            for (CaModel s : allFreeList) {
                                // Types are numeric strings, so for types "1", "2", "1" two items
                                // are kept. A type that is not an integer makes parseInt throw,
                                // which leaves the callback before the spinner is stopped.
                                if (Integer.parseInt(s.getType()) == 1) {
                                    items.add(s);
                                }
                            }
                            if (!AppUtils.isListEmpty(items)) {
                                // A new adapter is built for every successful load rather than
                                // updating the previous one.
                                adapter = new CurrentAffairsAdapter(activity, items, "Daily", getActivity());
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noDataText.setVisibility(View.GONE);
                                noInternetText.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Clicks reach onCaClicked only through this assignment, which is
                                // made after the adapter is attached.
                                adapter.listener = fragment;
                            } else {
                                showNoData(DailyCurrentAffairsFragment.this);
                            }
                        } else {
                            showNoData(DailyCurrentAffairsFragment.this);
                        }
                    } else if (401 == response.raw().code()) {
                        // On HTTP 401 only a session-timeout toast is shown and the keyboard
                        // hidden; the views keep the "please wait" state set before the request.
                        ToastHelper.showToast(activity, R.string.session_timeout, activity, 0);
                        hideKeyboard();
                    } else {
                        noDataText.setText(resources.getString(R.string.no_response_from_server));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    swipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<CaResponse> call, Throwable t) {
                    swipeRefreshLayout.setRefreshing(false);
                    noDataText.setText(resources.getString(R.string.server_not_responding));
                    noDataText.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            swipeRefreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Static and given the fragment explicitly so the anonymous callback can reach its views; it
     * shows the no-data message and hides the other two views.
     */
    public static void showNoData(DailyCurrentAffairsFragment framgmet) {
        framgmet.noDataText.setText(framgmet.resources.getString(R.string.no_data_available));
        framgmet.noDataText.setVisibility(View.VISIBLE);
        framgmet.noInternetText.setVisibility(View.GONE);
        framgmet.recyclerView.setVisibility(View.GONE);
    }
}
