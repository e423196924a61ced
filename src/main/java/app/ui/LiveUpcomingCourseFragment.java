/*
 * Shows a course's live, upcoming and previous live classes in three lists and sends taps on them
 * through view models to players, quizzes and tests. onCreateView builds the binding from the
 * inflated layout. onViewCreated reads the course arguments and starts the requests. The
 * view-model callbacks showUpcomingItem, showRecordList and setLiveRefreshing then fill or hide
 * the lists. Previous recordings are marked played or unplayed from a JSON map kept in shared
 * preferences, under a key that differs for folder courses. The record list, its adapter and the
 * selected position are kept so that onResume can re-mark the list and redraw the row the user
 * last opened.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.alerts.AppConfig;
import app.binding.PdfProductBinding;
import app.callbacks.BaseFilterView;
import app.callbacks.HlsQualityView;
import app.callbacks.LiveVideoView;
import app.callbacks.PageSelectListener;
import app.callbacks.QuizTestTitleView;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.callbacks.UpcomingLiveView;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.adapter.LiveVideoAdapter4;
import app.ui.adapter.RecordAdapter;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public class LiveUpcomingCourseFragment extends BaseFragment implements UpcomingLiveView, BaseFilterView,
        LiveVideoView, RecordDetailView, RecordClickListener, RecordAdapter.RecordActions, QuizTestTitleView,
        PageSelectListener, LiveVideoAdapter2.LiveVideoListener, app.callbacks.AllRecordView {

    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before the view is created.
     */
    public PdfProductBinding binding;

    public LiveUpcomingViewModel liveViewModel;
    public VideoRecordViewModel recordViewModel;
    public VideoQuizViewModel quizViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public String courseId, purchaseStatus;
    public boolean folderCourse = false;
    public Dialog loadingDialog;
    /**
     * Copy of the list last passed to showRecordList, holding the same model objects as the
     * adapter, so re-marking it in onResume changes what the adapter shows.
     */
    public ArrayList<AllRecordModel> recordList;
    /**
     * Row index last reported through onPageSelected; onResume redraws only this row.
     */
    public int selectedPosition = 0;
    /**
     * Null until showRecordList gets a non-empty list, so onResume skips re-marking until
     * recordings have been shown.
     */
    public RecordAdapter previousAdapter;
    public FragmentActivity hostActivity;
    /**
     * The same object as this, set in onViewCreated and handed to adapters and to the block-list
     * check.
     */
    public LiveUpcomingCourseFragment currentFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root itself must be a
        // SwipeRefreshLayout, since it is cast to one further down.
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its id
        int missingId = R.id.live_heading;
        TextView liveHeading = (TextView) ViewBindings.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            missingId = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                missingId = R.id.no_corse_image;
                ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    missingId = R.id.no_item;
                    TextView noItem = (TextView) ViewBindings.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        missingId = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            missingId = R.id.previous_live_heading;
                            TextView previousLiveHeading = (TextView) ViewBindings.findChildViewById(view, R.id.previous_live_heading);
                            if (previousLiveHeading != null) {
                                missingId = R.id.previous_recycler;
                                RecyclerView previousRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.previous_recycler);
                                if (previousRecycler != null) {
                                    // The root is passed twice to the binding constructor, once as
                                    // the root and once as a named child.
                                    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) view;
                                    missingId = R.id.upcoming_heading;
                                    TextView upcomingHeading = (TextView) ViewBindings.findChildViewById(view, R.id.upcoming_heading);
                                    if (upcomingHeading != null) {
                                        missingId = R.id.upcomingRecycler;
                                        RecyclerView upcomingRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.upcomingRecycler);
                                        if (upcomingRecycler != null) {
                                            binding = new PdfProductBinding(swipeLayout, liveHeading, liveRecycler,
                                                    noCourseImage, noItem, noItemLayout, previousLiveHeading,
                                                    previousRecycler, swipeLayout, upcomingHeading, upcomingRecycler);
                                            // Reached only when all nine child views are found;
                                            // otherwise control falls through to the exception
                                            // below.
                                            return swipeLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null, so the message
        // names exactly that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // previousAdapter is set only in showRecordList together with recordList, so recordList is
        // non-null here.
        if (previousAdapter != null) {
            // Re-reads the stored played map, because a video watched in another screen may have
            // been added to it while this fragment was paused.
            if (folderCourse) {
                markFolderPlayedVideos(recordList);
            } else {
                markPlayedVideos(recordList);
            }
            previousAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hostActivity = getActivity();
        currentFragment = this;

        // getArguments() must be non-null and carry these three keys; a missing boolean reads as
        // false and gives the non-folder path.
        courseId = getArguments().getString("courseid");
        purchaseStatus = getArguments().getString("isPurchased");
        folderCourse = getArguments().getBoolean("isFolderCourse");

        loadingDialog = new Dialog(context);
        liveViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // All four view models are scoped to this fragment, so they survive configuration changes
        // but not the fragment's removal.
        quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        ((RecyclerView) binding.innerCard).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.innerCard).setHasFixedSize(true);
        ((RecyclerView) binding.viewButton).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.viewButton).setHasFixedSize(true);
        ((RecyclerView) binding.imageHolder).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.imageHolder).setHasFixedSize(true);
        // Folder courses and regular courses use different requests for live and upcoming classes;
        // both report back through showUpcomingItem.
        if (folderCourse)
            liveViewModel.getNewCourseLive(courseId, this);
        else
            liveViewModel.getLiveUpcomingClass(courseId, this);

        // When the hide flag is on, previous recordings are never requested, so showRecordList is
        // never called and previousAdapter stays null.
        if (!AppConfig.isHidePreviousLiveEnabled()) {
            liveViewModel.getPreviousLiveVideos(courseId, folderCourse, this);
        }
        liveViewModel.checkBlockList(currentFragment);

        ((SwipeRefreshLayout) binding.priceLayout).setOnRefreshListener(() -> setupData(getView()));
    }

    @Override
    public void setLiveRefreshing(boolean isVideoApiCalling) {

        // True hides every list and heading and shows rootLayout; false does the reverse.
        if (isVideoApiCalling) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
            ((RecyclerView) binding.innerCard).setVisibility(View.GONE);
            binding.mrpView.setVisibility(View.GONE);
            ((RecyclerView) binding.viewButton).setVisibility(View.GONE);
            ((TextView) binding.demoButton).setVisibility(View.GONE);
            ((RecyclerView) binding.imageHolder).setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.innerCard).setVisibility(View.VISIBLE);
            binding.mrpView.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.viewButton).setVisibility(View.VISIBLE);
            // The previous-live heading and list come back only when the hide flag is off, so the
            // flag also holds on this path.
            if (!AppConfig.isHidePreviousLiveEnabled()) {
                ((TextView) binding.demoButton).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.imageHolder).setVisibility(View.VISIBLE);
            }
            // rootLayout is hidden last in the restore branch, after the lists are made visible
            // again.
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isScreenshotBlocked() {
        // Reads the current window flags of the host activity, so hostActivity must already be set
        // by onViewCreated.
        WindowManager.LayoutParams params = hostActivity.getWindow().getAttributes();
        int flags = params.flags;
        // True only when the ACTIVATE_SCREENSHOT preference is false or missing and FLAG_SECURE is
        // not yet set on the window.
        return !appPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * Changes each model in place, setting is_played to "1" or "0"; it returns nothing.
     */
    public void markPlayedVideos(List<AllRecordModel> videoModels) {
        Gson gson = new Gson();
        SharedPreferences prefs = AppUtils.getPrefs(hostActivity);

        // The stored value is a JSON object mapping video keys to strings; only the presence of a
        // key matters here.
        String json = prefs.getString("PLAYED_VIDEO", "");

        Type type = new PlayedVideoTypeToken().getType();
        // When nothing is stored or parsing yields null, the null check below marks every model as
        // "0".
        HashMap<String, String> playedVideos = gson.fromJson(json, type);

        for (AllRecordModel model : videoModels) {
            // The key joins the id and the ytFlag, so id 42 with ytFlag 1 matches only "42_1", and
            // the same id with another flag is a separate entry.
            String compositeKey = model.getId() + "_" + model.getYtFlag();
            if (playedVideos != null && playedVideos.containsKey(compositeKey)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    /**
     * Folder variant of markPlayedVideos: it uses a separate preference and keys on the id alone,
     * without the ytFlag.
     */
    public void markFolderPlayedVideos(List<AllRecordModel> videoModels) {
        Gson gson = new Gson();
        SharedPreferences prefs = AppUtils.getPrefs(hostActivity);

        String json = prefs.getString("FOLDER_PLAYED_VIDEO", "");

        Type type = new FolderPlayedVideoTypeToken().getType();
        HashMap<String, String> playedVideos = gson.fromJson(json, type);

        for (AllRecordModel model : videoModels) {
            // Despite the variable's name, this holds the model's id, not a URL.
            String currentUrl = model.getId();
            if (playedVideos != null && playedVideos.containsKey(currentUrl)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    @Override
    public void showUpcomingItem(UpcomingLiveModel model) {
        ((SwipeRefreshLayout) binding.priceLayout).setRefreshing(false);
        // Four cases by list sizes: both empty shows rootLayout; only upcoming fills viewButton;
        // only live fills innerCard; both fill both lists.
        if (model.getLive().size() == 0 && model.getUpcoming().size() == 0) {

            // Reuses the same visibility switch as the loading state, which also hides the
            // previous-live list shown by showRecordList.
            setLiveRefreshing(true);

        } else {
            if (model.getUpcoming().size() > 0 && model.getLive().size() == 0) {

                // The upcoming adapter gets only the activity and the list, so its rows have no
                // tap callbacks into this fragment.
                LiveVideoAdapter4 adapter = new LiveVideoAdapter4(hostActivity, model.getUpcoming());
                binding.mrpView.setVisibility(View.VISIBLE);
                ((RecyclerView) binding.viewButton).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.viewButton).setAdapter(adapter);
                ((RecyclerView) binding.innerCard).setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
            } else {
                if (model.getUpcoming().size() == 0 && model.getLive().size() > 0) {

                    // The live adapter gets this fragment for several listener roles and the
                    // shared loadingDialog, so taps on live rows come back here.
                    LiveVideoAdapter2 adapter = new LiveVideoAdapter2(hostActivity, currentFragment, currentFragment,
                            model.getLive(), loadingDialog, purchaseStatus, this, this);
                    binding.titleView.setVisibility(View.VISIBLE);
                    ((RecyclerView) binding.innerCard).setVisibility(View.VISIBLE);
                    ((RecyclerView) binding.innerCard).setAdapter(adapter);
                    ((RecyclerView) binding.viewButton).setVisibility(View.GONE);
                    binding.mrpView.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.GONE);
                } else {
                    if (model.getUpcoming().size() > 0 && model.getLive().size() > 0) {
                        LiveVideoAdapter2 adapter = new LiveVideoAdapter2(hostActivity, currentFragment, currentFragment,
                                model.getLive(), loadingDialog, purchaseStatus, this, this);
                        ((RecyclerView) binding.innerCard).setAdapter(adapter);
                        LiveVideoAdapter4 adapter4 = new LiveVideoAdapter4(hostActivity, model.getUpcoming());
                        ((RecyclerView) binding.viewButton).setAdapter(adapter4);
                        ((RecyclerView) binding.innerCard).setVisibility(View.VISIBLE);
                        ((RecyclerView) binding.viewButton).setVisibility(View.VISIBLE);
                        binding.titleView.setVisibility(View.VISIBLE);
                        binding.mrpView.setVisibility(View.VISIBLE);
                        binding.rootLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void showRecordList(List<AllRecordModel> videoModels) {
        // An empty or null list, or a fragment already detached from its activity, hides the
        // previous-live heading and list and stops here.
        if (AppUtils.isListEmpty(videoModels) || hostActivity == null) {
            ((TextView) binding.demoButton).setVisibility(View.GONE);
            ((RecyclerView) binding.imageHolder).setVisibility(View.GONE);
            return;
        }

        // Store the list for later updates
        recordList = new ArrayList<>();
        recordList.addAll(videoModels);

        // Marks the caller's list, whose model objects recordList also holds, so both stay in
        // step.
        if (folderCourse) {
            markFolderPlayedVideos(videoModels);
        } else {
            markPlayedVideos(videoModels);
        }
        binding.rootLayout.setVisibility(View.GONE);
        ((TextView) binding.demoButton).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.imageHolder).setVisibility(View.VISIBLE);
        // The adapter gets its own new Dialog rather than loadingDialog, and this fragment for
        // three listener roles; the instance is kept for onResume.
        previousAdapter = new RecordAdapter(hostActivity, videoModels, new Dialog(hostActivity), purchaseStatus, this, this, this, folderCourse);
        ((RecyclerView) binding.imageHolder).setAdapter(previousAdapter);
    }

    @Override
    public void showMessage(String message) {
        // The message text is used as a quiz title id for the fetch.
        quizViewModel.fetchQuizByTitleId(this, message);
    }

    @Override
    public void showTestDetails(TestTitleModel model) {
    }

    @Override
    public void showQuizTitle(QuizTitleModel quizModel) {
        // Opens the quiz attempt screen with the fetched model under the key "quizTitleModel".
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizModel);
        startActivity(intent);
    }

    @Override
    public TestPaperModel getTestPaper(String testAttemptId) {
        return null;
    }

    @Override
    public void startQuiz(String quizId) {
        quizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public boolean hasQuizAttempt(String quizId) {
        return false;
    }

    @Override
    public void showTestStatus(TestTitleModel testModel, boolean isComplete) {
        // Forwards the purchase status read in onViewCreated, together with the completion state.
        quizViewModel.setTestTitleClick(this, testModel, purchaseStatus, isComplete);
    }

    @Override
    public void setTestLoading(boolean isProgress) {
    }

    @Override
    public void setTestChecked(TestTitleModel titleModel, boolean isOpened) {
    }

    @Override
    public void openUrl(String url, boolean isFile) {
        // The url and file flag are forwarded to the quiz view model to fetch a test.
        quizViewModel.fetchTestByTitleId(this, url, isFile);
    }

    @Override
    public void showRecordDetails(RecordClickListener loadListener, String videoId, String ytFlag, String folderWise) {
        // Adds the folderCourse flag to the caller's arguments so the view model can pick the
        // matching request.
        recordViewModel.getVideoDetailsById(loadListener, videoId, ytFlag, folderWise, folderCourse);
    }

    @Override
    public void onRecordClick(AllRecordModel video) {
        // Videos with a null or empty player token do nothing on tap.
        if (!AppUtils.isNullOrEmpty(video.getVideo_player_token())) {
            // Stores the tapped video in the record view model before the player opens.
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
            // Seeking is always disabled for videos opened this way, passed as the string "false"
            // rather than a boolean.
            intent.putExtra("isVideoSeekable", "false");
            intent.putExtra("chat_status", video.getChatStatus());
            intent.putExtra("live_quiz_id", video.getQuizTitleId());
            context.startActivity(intent);
        }
    }

    @Override
    public void playMedia(String token, HlsQualityView listener) {
        // Passes both the caller's quality listener and this fragment to the HLS link request.
        recordViewModel.getHlsLinks(token, listener, this);
    }

    @Override
    public void updateRecord(AllRecordModel video) {
        // Hands the chosen record to the live view model, which showRecordProgress relies on
        // before it opens the streaming screen.
        liveViewModel.setSelectedRecordVideo(video);
    }

    @Override
    public void showLiveVideo(LiveVideoModel video) {
        liveViewModel.setSelectedLiveVideoModel(video);
    }

    @Override
    public void showPosition(String videoId, int position) {
        // Reports the playback position of a video id to the record view model, with this fragment
        // as the callback.
        recordViewModel.updateVideoViews(this, videoId, position);
    }

    @Override
    public void onPageSelected(int position) {
        // Only records the index; nothing is redrawn until the next onResume.
        selectedPosition = position;
    }

    /** The Vimeo links of a class arrived: the first one plays in the streaming player. */
    @Override
    public void showRecordProgress(AllRecordModel record, List<com.tornevo.core.model.Progressive> links) {
        // With no links the streaming screen is not opened and the record is left as it was.
        if (AppUtils.isListEmpty(links)) {
            return;
        }
        // Only the first link is used; the thumbnail is also copied into the image URL field.
        record.setCurrentUrl(links.get(0).getUrl());
        record.setImageUrl(record.getThumbnail());
        updateRecord(record);
        startActivity(new Intent(context, com.tornevo.core.activity.StreamingActivity.class));
    }

    @Override
    public void showRecord(AllRecordModel record) {
        // Asks for the record's Vimeo links, passing this fragment as the receiver of the result.
        vimeoViewModel.fetchVideoLinks(this, record);
    }
}
