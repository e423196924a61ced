/*
 * Loads the upcoming live classes of one course, given by the courseid argument, and shows them in
 * a RecyclerView with pull-to-refresh. onViewCreated looks up the views and calls loadCourses
 * right away. loadCourses checks the network, then sends the course id to the API through
 * Retrofit. Its asynchronous callback switches between the list, a no-data layout and a no-network
 * layout. The refresh spinner is turned off on every outcome, including failure and no network.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.ApiClient;
import app.ui.adapter.LiveVideoAdapter4;
import app.util.AppUtils;

import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.edudrive.exampur.R;

import java.util.HashMap;
import java.util.List;

import helpers.LayoutInflaterHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpcomingMyCourseFragment extends BaseFragment {
    public static final int DEFAULT_PAGE = 0;
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    public LiveVideoAdapter4 adapter;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout noNetworkLayout;
    public List<LiveVideoModel> courses;
    public RelativeLayout no_data_layout;
    public String CourseId;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        CourseId = getArguments().getString("courseid");
        // getArguments() must be non-null here, or this line throws. A missing courseid key leaves
        // CourseId null, and null is then sent as the courseid parameter.
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        no_data_layout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // This second lookup replaces the one above, so no_data_layout refers to the view with id
        // no_data.
        no_data_layout = view.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        loadCourses();
        // The listener is built with this fragment and action code 12.
        refreshLayout.setOnRefreshListener(new RefreshListener(this,12));
    }

    public final void loadCourses() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            refreshLayout.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            // While the request is in flight, the no-data layout stays visible and the list and
            // no-network views stay hidden.
            no_data_layout.setVisibility(View.VISIBLE);

            HashMap<String, String> params = new HashMap<>();
            // start is sent as the fixed string -1, together with the course id.
            params.put("start", "-1");
            params.put("courseid", CourseId);

            getContext();
            Call<LiveMyCourseResponse> call = ApiClient.getInstance().getApi().getUpcomingLiveClassesByCourse(params);

            // On Android, Retrofit delivers enqueue callbacks on the main thread, so the view
            // changes below run on the UI thread.
            call.enqueue(new Callback<LiveMyCourseResponse>() {
                @Override
                public void onFailure(Call<LiveMyCourseResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    no_data_layout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<LiveMyCourseResponse> call, Response<LiveMyCourseResponse> response) {
                    if (response.isSuccessful()) {
                        // Any data builds a fresh adapter on each load, while zero items show the
                        // no-data layout. The body is dereferenced without a null check on a
                        // successful response.
                        if (response.body().getData().size() > DEFAULT_PAGE) {
                            courses = response.body().getData();
                            adapter = new LiveVideoAdapter4(getActivity(), courses);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noNetworkLayout.setVisibility(View.GONE);
                            no_data_layout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            no_data_layout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (401 == response.raw().code()) {
                        // On HTTP 401 a session-timeout toast is shown and the keyboard hidden;
                        // the views keep the state set before the request.
                        LayoutInflaterHelper.showToast(activity, R.string.session_timeout, UpcomingMyCourseFragment.this.activity, DEFAULT_PAGE);
                        hideKeyboard();
                    } else {
                        no_data_layout.setVisibility(View.VISIBLE);
                        noNetworkLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // Reached after every response branch, so the spinner stops for success, for
                    // 401 and for other error codes alike.
                    refreshLayout.setRefreshing(false);
                }
            });
        } else {
            refreshLayout.setRefreshing(false);
            no_data_layout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
