/*
 * Shows a paged list of recent recorded classes, flags each record as played or not from a JSON
 * map in preferences, and opens video and quiz screens for them. onCreateView binds the required
 * child views, and onViewCreated creates the view models and adapter and requests the first page
 * at offset 0. Scrolling near the end appends a null placeholder row and requests the next page;
 * showRecords removes that row before appending the page it receives. showRecordProgress fills in
 * a record's URL and image, stores it in VideoRecordViewModel and starts the streaming screen, and
 * showQuizTitle opens the quiz attempt screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import app.callbacks.AllRecordListView;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.PageSelectListener;
import app.callbacks.QuizTestTitleView;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.ui.adapter.RecordAdapter;
import app.util.AppUtils;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import androidx.viewbinding.ViewBindings;
import app.binding.NoNetworkBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RecentClassesFragment extends BaseFragment implements AllRecordListView, RecordAdapter.RecordActions, QuizTestTitleView, RecordDetailView, AllRecordView, PageSelectListener {
    public RecordAdapter adapter;
    /**
     * Index of the progressive link that showRecordProgress uses, which is the first entry of the
     * list it receives.
     */
    public static final int DEFAULT_INDEX = 0;
    public Dialog dialog;
    /**
     * True from the moment a placeholder row is appended until showRecords removes it. While it is
     * true, further scrolling does not request another page.
     */
    public boolean loadingMore;
    /**
     * Holds the last page delivered to showRecords, not the whole list. onResume redisplays from
     * it, and it stays null until the first page arrives.
     */
    public List<? extends AllRecordModel> records;
    public RefreshListBinding binding;
    /**
     * Set in onViewCreated and used for window flags, preferences and the adapter, so those uses
     * need onViewCreated to have run.
     */
    public FragmentActivity activity;
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;

    @Override
    public void setTestLoading(boolean isLoading) {
        if(isLoading)
            showProgress();
        else 
            hideProgress();
    }

    @Override
    public void setTestChecked(TestTitleModel testTitleModel, boolean isChecked) {
    }

    @Override
    public boolean hasQuizAttempt(String quizId) {
        return false;
    }

    /**
     * Requests the quiz for this title id with this fragment as the receiver. showMessage makes
     * the same request with its text.
     */
    @Override
    public void startQuiz(String quizId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public TestPaperModel getTestPaper(String quizId) {
        return null;
    }

    @Override
    public void openUrl(String url, boolean isVld) {
        //do nothing
    }

    /**
     * Passes the model as an extra under "quizTitleModel". Any change to this key has to be
     * matched where the extra is read.
     */
    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        final Intent intent = new Intent(context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        this.startActivity(intent);
    }

    @Override
    public void showTestDetails(TestTitleModel testTitleModel) {
    }

    @Override
    public void showTestStatus(TestTitleModel testTitleModel, boolean isChecked) {
    }

    @Override
    public void showEmpty2() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * True only when the ACTIVATE_SCREENSHOT preference is false or absent and the window lacks
     * FLAG_SECURE. Example: with the preference absent and no FLAG_SECURE it returns true; setting
     * either one makes it false.
     */
    @Override
    public boolean isScreenshotBlocked() {
        int flags = activity.getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * Needs a non-empty url list, because index 0 is read. The model goes through updateRecord
     * before StreamingActivity starts, and that intent carries no extras.
     */
    @Override
    public void showRecordProgress(AllRecordModel model, List<Progressive> url) {
        model.setCurrentUrl(url.get(DEFAULT_INDEX).getUrl());
        // When the thumbnail is null or empty, the image falls back to the file link passed
        // through extractYoutubeId twice.
        model.setImageUrl(!AppUtils.isNullOrEmpty(model.getThumbnail()) ?
                model.getThumbnail() :
                AppUtils.extractYoutubeId(AppUtils.extractYoutubeId(model.getFileLink())));
        this.updateRecord(model);
        this.startActivity(new Intent(context, StreamingActivity.class));
    }

    /**
     * Receives one page. The empty state shows only when both the page and the adapter are empty.
     * An empty page after earlier pages keeps the list and only drops the trailing row.
     */
    @Override
    public void showRecords(List<? extends AllRecordModel> list) {
        records = list;
        binding.refreshLayout.setRefreshing(false);
        if (AppUtils.isListEmpty(list) && adapter.getItemCount() == 0) {
            showEmpty2();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            if (adapter.getItemCount() != 0) {
                // drop the loading row appended while scrolling
                adapter.records.remove(adapter.getItemCount() - 1);
                // After the remove, getItemCount() equals the removed row's index. Example: 10
                // records plus a placeholder make 11 rows; index 10 is removed, the count becomes
                // 10, and position 10 is notified.
                adapter.notifyItemRemoved(adapter.getItemCount());
                loadingMore = false;
            }
            // records is this same page, so only the incoming records are marked before they join
            // the adapter.
            markPlayedVideos(records);
            adapter.records.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRecord(AllRecordModel allRecordModel) {
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    @Override
    public void playMedia(String url, HlsQualityView hlsQualityView) {
        videoRecordViewModel.getHlsLinks(url, hlsQualityView, this);
    }

    @Override
    public void showPosition(String url, int position) {
        videoRecordViewModel.updateVideoViews(this, url, position);
    }

    @Override
    public void showMessage(String inputText) {
        videoQuizViewModel.fetchQuizByTitleId(this, inputText);
    }

    @Override
    public void showRecordDetails(RecordClickListener recordClickListener, String url, String id, String namespace) {
        videoRecordViewModel.getVideoDetailsById(recordClickListener, url, id, namespace, false);
    }

    @Override
    public void onPageSelected(final int page) {
        //do nothing
    }

    @Override
    public void updateRecord(final AllRecordModel model) {
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    /**
     * Looks up each required child in turn and sets id to the one being sought first, so the
     * exception below names the first missing view. Because the view is inflated with a null
     * parent, the root's own layout attributes from the XML are not applied.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_classes, null, false);
        int id = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            id = R.id.no_live_course_image;
            ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noCourseImage != null) {
                id = R.id.no_network;
                View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    NoNetworkBinding noNetwork = NoNetworkBinding.bind(noNetworkView);
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            LinearLayout root = (LinearLayout) view;
                            binding = new RefreshListBinding(root, noDataLayout, noCourseImage, noNetwork, recycler, swipeRefresh, 0);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Acts only once a page has arrived. Records are added only when the adapter is empty, so
     * resuming with rows already shown adds no duplicates. Only the last page is re-marked as
     * played; rows from earlier pages keep their flags.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (records != null) {
            binding.refreshLayout.setRefreshing(false);
            if (AppUtils.isListEmpty(records) && adapter.getItemCount() == 0) {
                showEmpty2();
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                markPlayedVideos(records);
                if (adapter.getItemCount() == 0) adapter.records.addAll(records);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The view models, dialog and adapter are set up before the first request because showRecords
     * uses the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = this.requireActivity();
        activity = requireActivity;
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        dialog = new Dialog(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordAdapter(activity, new ArrayList<>(), dialog, "1", this, this, this, false);
        binding.recyclerView.setAdapter(adapter);
        recordedViewModel.getRecentClasses(this, 0);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, 6));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll callback. loadingMore limits it to one placeholder and one
                // pending request at a time.
                if (AppUtils.isNearListEnd(binding.recyclerView) && !loadingMore) {
                    // append a loading row, then request the next page
                    adapter.records.add(null);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    loadingMore = true;
                    // The offset is the row count minus the placeholder, which is the number of
                    // records shown. Example: 10 records plus a placeholder make 11 rows, so
                    // offset 10 is requested.
                    recordedViewModel.getRecentClasses(RecentClassesFragment.this, adapter.getItemCount() - 1);
                }
            }
        });
    }

    /**
     * Sets is_played to "1" for each record whose id is a key in the PLAYED_VIDEO map, and to "0"
     * otherwise; map values are ignored. The preference is parsed afresh on every call.
     */
    public void markPlayedVideos(List<? extends AllRecordModel> videos) {
        Gson gson = new Gson();
        String playedJson = AppUtils.getPrefs(activity).getString("PLAYED_VIDEO", "");
        Type type = new PlayedVideosType().getType();
        // Gson returns null for the empty default string, so when nothing is stored every record
        // is marked "0".
        HashMap<String, String> playedMap = gson.fromJson(playedJson, type);
        for (AllRecordModel video : videos) {
            if (playedMap != null && playedMap.containsKey(video.getId())) video.setIs_played("1");
            else video.setIs_played("0");
        }
    }
}
