/*
 * Shows a course's recorded classes and upcoming classes in two lists, with one text view for the
 * no-internet message and another for the no-data and please-wait messages. onViewCreated sets up
 * both lists and calls loadData, which asks RecordedUpcomingViewModel for the course named by the
 * "courseid" argument. populateLists then lays out the returned RecordedUpcomingDataModel and
 * builds an adapter for each non-empty list. Recorded items are flagged played or unplayed from a
 * JSON map in preferences, both when the list arrives and again in onResume. Quiz, video-detail,
 * HLS and view-count requests are forwarded to the quiz and video view models, with this fragment
 * passed as the callback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import app.callbacks.BaseStateView;
import app.callbacks.HlsQualityView;
import app.callbacks.PageSelectListener;
import app.callbacks.QuizTestTitleView;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.ui.adapter.LiveVideoAdapter4;
import app.ui.adapter.RecordAdapter;
import app.util.AppUtils;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the view, record-action and page-select callbacks that are handed to the view models
 * and to RecordAdapter.
 */
public class RecordedUpcomingFragment extends BaseFragment implements BaseStateView,
        RecordDetailView, QuizTestTitleView, RecordAdapter.RecordActions, PageSelectListener {

    public VideoRecordViewModel videoRecordViewModel;
    public RecordedUpcomingViewModel recordedViewModel;
    public VideoQuizViewModel quizViewModel;
    public TextView noInternetText;
    public TextView noDataText;
    public TextView titleText;
    public RecordAdapter recordedAdapter;
    /**
     * Self-reference assigned in onViewCreated; it is the same object as this and is passed to the
     * adapter and to some view-model calls.
     */
    public RecordedUpcomingFragment fragment;
    public String courseId;
    public RecyclerView upcomingRecycler;
    public RecyclerView recordedRecycler;
    public SwipeRefreshLayout swipeRefresh;
    public Dialog dialog;
    public FragmentActivity activity;
    /**
     * Recorded list kept so that onResume can re-mark played flags; it stays null until
     * populateLists receives a non-empty recorded list.
     */
    public List<AllRecordModel> records;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Last position reported through onPageSelected, starting at 0; onResume redraws only this
     * adapter row.
     */
    public int selectedPosition = DEFAULT_VALUE;
    public Resources resources;
    public Context mContext;
    public String purchased;
    public Boolean folderCourse;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Held until onDetach; onViewCreated reads resources from it, so that step needs the
        // fragment to be attached.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null; a missing string key yields null, and a missing
        // "isFolderCourse" yields false, which is boxed into folderCourse.
        courseId = getArguments().getString("courseid");
        purchased = getArguments().getString("isPurchased");
        folderCourse = getArguments().getBoolean("isFolderCourse");
        // Fragment-scoped, so the same instance is returned for this fragment across view
        // recreation.
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onDetach() {
        // Cleared on detach; any code that reads mContext after this point gets null.
        mContext = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // recordedAdapter is only set in the populateLists block that also sets records, so the
        // list passed here is the one the adapter was built from. Played flags are recomputed for
        // every record, but only the row at selectedPosition is redrawn.
        if (recordedAdapter != null) {
            markPlayedVideos(records);
            recordedAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = mContext.getResources();
        activity = getActivity();
        this.fragment = this;

        recordedRecycler = view.findViewById(R.id.recordedRecycler);
        upcomingRecycler = view.findViewById(R.id.upcomingRecycler);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        titleText = view.findViewById(com.razorpay.R.id.title);
        swipeRefresh = view.findViewById(R.id.ebookRefresh);

        recordedRecycler.setHasFixedSize(true);
        upcomingRecycler.setHasFixedSize(true);
        // One Dialog is built with this context and handed to RecordAdapter.
        dialog = new Dialog(getContext());
        recordedViewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        recordedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        upcomingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Data loads once on view creation; pull-to-refresh is routed through CallbackDispatcher
        // with selector 1.
        loadData();
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 1));
    }

    /**
     * Offline, no request is made, and the lists and title are hidden behind the no-internet text;
     * any refresh spinner is also stopped. Online, the view model gets this fragment as its view,
     * so it can report back through the callback methods here.
     */
    public void loadData() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            recordedViewModel.getRecordedUpcomingClasses(this, courseId);
        } else {
            swipeRefresh.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * true hides both lists and the title and puts the please-wait text in noDataText. false shows
     * both lists and leaves titleText as it was, since only populateLists reveals the title when
     * upcoming items exist.
     */
    public void setLoading(boolean isLoading) {
        swipeRefresh.setRefreshing(isLoading);
        if (isLoading) {
            noDataText.setText(getActivity().getResources().getString(R.string.please_wait_));
            titleText.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.GONE);
            upcomingRecycler.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recordedRecycler.setVisibility(View.VISIBLE);
            upcomingRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTestLoading(boolean isLoading) {
        // Quiz and test loading use the base fragment's progress indicator rather than the swipe
        // spinner.
        if (isLoading) {
            this.showProgress();
            return;
        }
        this.hideProgress();
    }

    @Override
    public void openUrl(String url, boolean externalBrowser) {}

    /**
     * Switches to the no-data message whatever isEmpty holds, hiding both lists and the title.
     */
    public void showNoData(boolean isEmpty) {
        noDataText.setText(resources.getString(R.string.no_data_available));
        noDataText.setVisibility(View.VISIBLE);
        noInternetText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        recordedRecycler.setVisibility(View.GONE);
        upcomingRecycler.setVisibility(View.GONE);
    }

    /**
     * Handles each list separately: if both are empty the no-data state is shown, an empty list
     * hides its own recycler, and a non-empty list gets an adapter.
     */
    public void populateLists(RecordedUpcomingDataModel dataModel) {
        Logger2.log("Hi : " + dataModel.getRecorded().size() + " :: " + dataModel.getUpcoming().size());
        if (dataModel.getUpcoming().isEmpty() && dataModel.getRecorded().isEmpty()) {
            this.showNoData(true);
        }

        if (dataModel.getRecorded().isEmpty()) {
            recordedRecycler.setVisibility(View.GONE);
        }

        if (dataModel.getUpcoming().isEmpty()) {
            upcomingRecycler.setVisibility(View.GONE);
        }

        if (!dataModel.getRecorded().isEmpty()) {
            records = new ArrayList<>();
            // Reverses the recorded list in place before display, so a list received as [A, B, C]
            // is shown as C, B, A.
            Collections.reverse(dataModel.getRecorded());
            records = dataModel.getRecorded();
            // Played flags are set before the adapter is built, so the first draw already shows
            // them.
            markPlayedVideos(dataModel.getRecorded());
            recordedAdapter = new RecordAdapter(activity, dataModel.getRecorded(), dialog, purchased, this, null, fragment, folderCourse);
            recordedRecycler.setAdapter(recordedAdapter);
        }

        if (!dataModel.getUpcoming().isEmpty()) {
            // The upcoming title is shown only when there are upcoming items.
            titleText.setVisibility(View.VISIBLE);
            LiveVideoAdapter4 newAdapter = new LiveVideoAdapter4(getContext(), dataModel.getUpcoming());
            upcomingRecycler.setAdapter(newAdapter);
        }
    }

    @Override
    public void showTestStatus(TestTitleModel test, boolean isTestAttempted) {

    }

    @Override
    public TestPaperModel getTestPaper(String testId) {
        return null;
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitleModel) {
        // putExtra with a model object compiles only if QuizTitleModel is Serializable or
        // Parcelable.
        Intent intent = new Intent(activity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void showTestDetails(TestTitleModel testDetailModel) {
    }

    @Override
    public void setTestChecked(TestTitleModel test, boolean checked) {

    }

    @Override
    public boolean isScreenshotBlocked() {
        // Returns true only when the "ACTIVATE_SCREENSHOT" preference is false or absent and the
        // window lacks FLAG_SECURE; for example, a stored preference of true gives false whatever
        // the flags hold.
        int flags = activity.getWindow().getAttributes().flags;
        return !sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void showMessage(String testId) {
        // The id is treated as a quiz title id, the same request that startQuiz makes.
        quizViewModel.fetchQuizByTitleId(fragment, testId);
    }

    @Override
    public void startQuiz(String qid) {
        quizViewModel.fetchQuizByTitleId(this, qid);
    }

    @Override
    public boolean hasQuizAttempt(String qid) {
        return false;
    }

    @Override
    public void showRecordDetails(RecordClickListener listener, String id, String ytFlag, String lessonId) {
        // folderCourse comes from the fragment arguments and is forwarded with every details
        // request.
        videoRecordViewModel.getVideoDetailsById(listener, id, ytFlag, lessonId, folderCourse);
    }

    @Override
    public void onPageSelected(int position) {
        // Only records the position; the redraw for it happens in onResume.
        this.selectedPosition = position;
    }

    // Played videos are stored as a JSON map keyed by "<id>_<ytFlag>"
    public void markPlayedVideos(List<AllRecordModel> list) {
        // An absent preference gives the empty string, which Gson parses to null, so every record
        // is then marked "0". Only key presence counts and the map values are ignored; for
        // example, id 42 with ytFlag 1 is looked up as "42_1". list must be non-null.
        HashMap<String, String> map = new Gson().fromJson(AppUtils.getPrefs(activity).getString("PLAYED_VIDEO", ""), new PlayedVideosTypeToken().getType());
        for (AllRecordModel allRecordModel : list) {
            String id = allRecordModel.getId() + "_" + allRecordModel.getYtFlag();
            if (map == null || !map.containsKey(id)) {
                allRecordModel.setIs_played("0");
            } else {
                allRecordModel.setIs_played("1");
            }
        }
    }

    @Override
    public void updateRecord(AllRecordModel record) {
        // Stores the chosen record in the view model for later playback and detail calls.
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void playMedia(String lessonId, HlsQualityView activity) {
        // The parameter named activity is the HLS quality view and shadows the activity field;
        // this fragment is passed as a further callback.
        videoRecordViewModel.getHlsLinks(lessonId, activity, this);
    }

    @Override
    public void showPosition(String lessonId, int position) {
        // Sends the playback position for the lesson, with this fragment as the callback.
        videoRecordViewModel.updateVideoViews(fragment, lessonId, position);
    }
}
