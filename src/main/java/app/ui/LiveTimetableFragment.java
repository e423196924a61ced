/*
 * Shows the live classes the user has bought as a timetable and opens their recordings.
 * loadTimetable posts the user id and a type of 1 to the purchased live classes API. It removes
 * entries whose title repeats and shows the rest through LiveVideoAdapter, or the no-network
 * layout when there is nothing to show. The fragment acts as the adapter's callback and
 * record-click listener. It stores the chosen live or recorded video in the view models and hands
 * playback to WebViewPlayerActivityLiveNew or to VideoRecordViewModel.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import helpers.LayoutInflaterHelper;
import app.network.ApiClient;
import app.util.AppUtils;
import app.ui.adapter.LiveVideoAdapter;
import app.callbacks.LiveVideoView;
import app.callbacks.RecordClickListener;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.annotations.NotNull;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveTimetableFragment extends BaseFragment implements LiveVideoView, LiveVideoAdapter.LiveVideoCallback, RecordClickListener {

    /**
     * Used as 0 for the toast argument and the flag comparison, and as 0 + 1 for the request type.
     */
    public static final int DEFAULT_VALUE = 0;
    public FragmentActivity activity;
    /**
     * Holds this fragment; it is passed to the adapter as the host and as two callbacks.
     */
    public LiveTimetableFragment host;
    public LiveUpcomingViewModel liveViewModel;
    public VideoRecordViewModel recordViewModel;
    /**
     * Holds the last list the API returned, including titles that repeat; the adapter receives
     * only the filtered copy.
     */
    public List<LiveVideoModel> videoList;
    public RecyclerView recyclerView;
    public Dialog dialog;
    public LiveVideoAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noNetworkLayout;

    @Override
    public final void onRecordClick(AllRecordModel video) {
        // A recording without a player token is ignored, and nothing is selected or launched.
        if (AppUtils.isNullOrEmpty(video.getVideo_player_token())) {
            return;
        }

        // Stored before the launch so the player screen can read the selected recording from the
        // view model.
        recordViewModel.setSelectedRecordVideo(video);
        Intent intent = new Intent(context, WebViewPlayerActivityLiveNew.class);
        intent.putExtra("url", video.getCurrentUrl());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("isPremiere", video.getIsPremiere());
        intent.putExtra("chatID", video.getRecordingSchedule());
        intent.putExtra("image", video.getThumbnail());
        intent.putExtra("courseID", video.getCourseId());
        intent.putExtra("liveCourseID", video.getVideoId());
        intent.putExtra("ytFlag", video.getYtFlag());
        // Recordings opened from here are always sent as not seekable, as the string "false".
        intent.putExtra("isVideoSeekable", "false");
        intent.putExtra("chat_status", video.getChatStatus());
        intent.putExtra("live_quiz_id", video.getQuizTitleId());
        context.startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    /**
     * Must run after onViewCreated has bound swipeRefresh, recyclerView and noNetworkLayout,
     * because every branch touches them. Retrofit calls the callbacks on the main thread, so they
     * can change views directly.
     */
    public final void loadTimetable() {
        SharedPreferences.Editor editor = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

        if (AppUtils.isNetworkAvailable(getContext())) {
            // The spinner is shown before the request, and each response branch and onFailure turn
            // it off.
            swipeRefresh.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            // The user id comes from the default preferences, with "-2" used when none is stored.
            params.put("userid", preferences.getString("userid", "-2"));
            params.put("type", String.valueOf(DEFAULT_VALUE + 1));
            ApiClient.getInstance()
                    .getApi()
                    .getPurchasedLiveClassesByType(params)
                    .enqueue(new retrofit2.Callback<TimeTableResponse>() {
                        @Override
                        public final void onResponse(@NotNull retrofit2.Call<TimeTableResponse> call, @NotNull retrofit2.Response<TimeTableResponse> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getData() != null) {
                                    videoList = response.body().getData();
                                    if (!videoList.isEmpty()) {
                                        ArrayList<LiveVideoModel> filteredVideos = new ArrayList<>();
                                        // Keeps the first video of each title. Example: titles A,
                                        // B, A, C give A, B, C. Each video is compared with every
                                        // one kept so far, so the cost grows with the square of
                                        // the list size.
                                        for (LiveVideoModel videoModel : videoList) {
                                            logging.Logger2.b(videoModel.toString());

                                            boolean isDuplicate = false;
                                            for (LiveVideoModel existingVideo : filteredVideos) {
                                                // getTitle() is called on the kept videos, so a kept
                                                // video with a null title would throw here.
                                                if (existingVideo.getTitle().equals(videoModel.getTitle())) {
                                                    isDuplicate = true;
                                                    break;
                                                }
                                            }

                                            if (!isDuplicate) {
                                                filteredVideos.add(videoModel);
                                            }
                                        }
                                        adapter = new LiveVideoAdapter(activity, host, filteredVideos, dialog, host, host);
                                        recyclerView.setAdapter(adapter);

                                        adapter.notifyDataSetChanged();
                                        noNetworkLayout.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.VISIBLE);
                                    } else {
                                        noNetworkLayout.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    }

                                } else {
                                    noNetworkLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else if (HttpURLConnection.HTTP_UNAUTHORIZED == response.raw().code()) {
                                LayoutInflaterHelper.showToast(activity, R.string.session_timeout, activity, DEFAULT_VALUE);
                                hideKeyboard();
                            } else {
                                noNetworkLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            // Reached on every response path, so the refresh spinner always stops,
                            // even after a 401.
                            swipeRefresh.setRefreshing(false);
                        }

                        @Override
                        public final void onFailure(@NotNull retrofit2.Call<TimeTableResponse> call, @NotNull Throwable t) {
                            logging.Logger2.b("Failure: ");
                            swipeRefresh.setRefreshing(false);
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    });
        } else {
            logging.Logger2.b("No Net: ");
            swipeRefresh.setRefreshing(false);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isScreenshotBlocked() {
        int flag = activity.getWindow().getAttributes().flags;
        return (!appPrefs.getBoolean("ACTIVATE_SCREENSHOT", false)) && ((flag & WindowManager.LayoutParams.FLAG_SECURE) == DEFAULT_VALUE);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        host = LiveTimetableFragment.this;
        // Both view models are scoped to this fragment, so they live as long as it does.
        recordViewModel = new ViewModelProvider(host).get(VideoRecordViewModel.class);
        liveViewModel = new ViewModelProvider(host).get(LiveUpcomingViewModel.class);

        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        dialog = new Dialog(getContext());
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        swipeRefresh = view.findViewById(R.id.ebookRefresh);

        // Runs only after every view above is bound, because the load shows and hides them.
        loadTimetable();

        swipeRefresh.setOnRefreshListener(new RefreshListener(this, 11));

        // Passes the fragment as the callback for the view model's block-list check.
        liveViewModel.checkBlockList(host);
    }

    @Override
    public final void showLiveVideo(LiveVideoModel liveVideoModel) {
        liveViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public final void updateRecord(final AllRecordModel recordItem) {
        liveViewModel.setSelectedRecordVideo(recordItem);
    }

    @Override
    public final void launchWebView(RecordClickListener host, String link, String title, String image, int isVideoSeekable) {
        // 0 means not seekable and any other value means seekable; for example 2 gives true.
        boolean isSeekable = isVideoSeekable != 0;

        recordViewModel.getVideoDetailsById(
                host,
                link,
                title,
                image,
                isSeekable
        );
    }
}
