/*
 * Shows the contents of one video course as a fragment, either as a folder of records or, for a
 * free combo course, as a list of sub-courses. onViewCreated reads the selected course from the
 * view model and sets up both lists. It then requests sub-courses or folder contents, and the view
 * model calls back into the show* methods with the results. currentFolderId, lastParentId,
 * recordList and scrollPosition are shared across these callbacks: the first non-empty folder
 * response opens its first item, and later ones fill the list. Clicks on records, quizzes and
 * tests come back through the listener methods, which either forward to a view model or start
 * another activity.
 */
package app.ui;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.ClickDispatcher3;
import app.ui.adapter.CourseAdapter4;
import app.ui.adapter.FolderContentAdapter;
import app.binding.FolderCoursesBinding;
import app.binding.MaxAttemptDialogBinding;
import app.binding.NoDataBinding;
import app.callbacks.FolderContentsView;
import app.callbacks.HlsQualityView;
import app.callbacks.PageSelectListener;
import app.callbacks.QuizTestTitleView;
import app.callbacks.RecordClickListener;
import app.callbacks.RecordDetailView;
import app.alerts.AppConfig;
import app.listeners.SearchEditorActionListener;
import listeners.TestDialogClickListener;
import app.util.AppUtils;
import app.util.UserSession;
import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FolderCoursesFragment2 extends BaseFragment implements FolderContentsView, FolderContentAdapter.ContentActionListener,
        RecordDetailView, QuizTestTitleView, CourseAdapter4.OnCourseClickListener, PageSelectListener {

    /**
     * Built only in onCreateView, and every later method reads views through it, so onCreateView
     * must have run first.
     */
    public FolderCoursesBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Folder id sent with every contents request; it starts at "-1" for the first request, and
     * openFolder, showFolderItems and showRecords later overwrite it.
     */
    public String currentFolderId = "-1";
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public CourseModel currentCourse;
    public FolderContentAdapter contentsAdapter;
    public CourseAdapter4 subCourseAdapter;
    /**
     * Stays null until a non-empty contents list arrives, and showRecords uses that to tell the
     * first response from later ones.
     */
    public String lastParentId;
    /**
     * Last list shown, kept so onResume can refresh its played flags.
     */
    public List<? extends AllRecordModel> recordList = new ArrayList<>();
    /**
     * Set by onPageSelected, and onResume redraws only the adapter item at this position.
     */
    public Integer scrollPosition = 0;
    public String vodCourseId = "";
    public static final int DEFAULT_INDEX = 0;

    public FolderCoursesFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and no attachment, and the fragment container adds
        // the returned root itself.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.content_search;
        // Each required view is looked up in turn, and missingId is advanced before each lookup so
        // the exception below names the first id that was not found.
        FrameLayout contentSearch = ViewBindings.findChildViewById(view, R.id.content_search);
        if (contentSearch != null) {
            missingId = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(view, R.id.no_data);
            if (noDataView != null) {
                NoDataBinding noData = NoDataBinding.bind(noDataView);
                missingId = R.id.recorded_recycler;
                RecyclerView recordRecycler = ViewBindings.findChildViewById(view, R.id.recorded_recycler);
                if (recordRecycler != null) {
                    missingId = R.id.search;
                    FrameLayout search = ViewBindings.findChildViewById(view, R.id.search);
                    if (search != null) {
                        missingId = R.id.search_icon;
                        ImageView searchIcon = ViewBindings.findChildViewById(view, R.id.search_icon);
                        if (searchIcon != null) {
                            missingId = R.id.search_text;
                            EditText searchText = ViewBindings.findChildViewById(view, R.id.search_text);
                            if (searchText != null) {
                                missingId = R.id.sub_courses_recycler;
                                RecyclerView subCoursesRecycler = ViewBindings.findChildViewById(view, R.id.sub_courses_recycler);
                                if (subCoursesRecycler != null) {
                                    missingId = com.razorpay.R.id.title;
                                    TextView title = ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                                    if (title != null) {
                                        // Built only when all eight child views exist; the root is
                                        // cast to LinearLayout, so the layout's root must be one.
                                        binding = new FolderCoursesBinding((LinearLayout) view, contentSearch, noData, recordRecycler,
                                                search, searchIcon, searchText, subCoursesRecycler, title);
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup above returned null, turning an incomplete layout into an
        // exception that names the resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Update the progress in the adapter
        if (recordList != null) {
            // Played flags may have changed while another screen was in front, so they are re-read
            // from preferences on every resume. contentsAdapter is created in onViewCreated, which
            // runs before onResume.
            markPlayedVideos(recordList);
            if (scrollPosition != null) {
                contentsAdapter.notifyItemChanged(scrollPosition);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view model is scoped to this fragment through ViewModelProvider(this).
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // Must not be null: the course id, name and paid flag read below all come from it.
        currentCourse = folderCourseViewModel.getSelectedCourse();

        // A "vod_course_id" argument takes priority; when it is absent or empty, the selected
        // course's id is used instead.
        vodCourseId =  String.valueOf(getArguments() != null ? getArguments().getString("vod_course_id", "") : "");
        if (AppUtils.isNullOrEmpty(vodCourseId)) {
            vodCourseId = currentCourse.getId();
        }

        binding.title.setText(currentCourse.getCourseName());

        // Integer.parseInt throws if the paid flag is not a number; a flag of "1" makes the
        // adapter's paid argument true.
        contentsAdapter = new FolderContentAdapter(
                this,
                new Dialog(context),
                context,
                Integer.parseInt(currentCourse.getIsPaid()) == 1,
                this, this,
                requireActivity()
        );

        binding.recordRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recordRecycler.setAdapter(contentsAdapter);

        subCourseAdapter = new CourseAdapter4(this);
        binding.subCoursesRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.subCoursesRecycler.setAdapter(subCourseAdapter);

        // Only a course that is free ("0") and a combo (1) shows sub-courses; every other course
        // loads its folder tree starting from currentFolderId.
        if ((currentCourse.getIsPaid()).equals("0") && currentCourse.getIsCombo() == 1) {
            binding.recordRecycler.setVisibility(View.GONE);
            binding.subCoursesRecycler.setVisibility(View.VISIBLE);
            // Fetch sub courses if the current course is a combo
            folderCourseViewModel.getSubFolderCourses(vodCourseId, this);
        } else {
            binding.recordRecycler.setVisibility(View.VISIBLE);
            binding.subCoursesRecycler.setVisibility(View.GONE);
            folderCourseViewModel.getFolderCoursesContentsV2(this, DEFAULT_INDEX, vodCourseId, currentFolderId, null);
        }

        // A demo lead is posted only for free courses.
        if ("0".equals(currentCourse.getIsPaid())) {
            leadsViewModel.postDemoLeads(vodCourseId, "10", "2");
        }

        binding.searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.search.setOnClickListener(new ClickDispatcher3(this, 13));

        // The search bar is shown only when the app config enables folder content search.
        binding.contentSearch.setVisibility(AppConfig.isFolderContentSearchEnabled() ? View.VISIBLE : View.GONE);

        (binding.searchText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon follows the text: an empty box shows the search icon, and any text
                // shows the clear icon.
                if (AppUtils.isNullOrEmpty(String.valueOf(s))) {
                    Glide.with(FolderCoursesFragment2.this).load(R.drawable.ic_search).into(binding.searchIcon);
                } else {
                    Glide.with(FolderCoursesFragment2.this).load(R.drawable.ic_clear_grey).into(binding.searchIcon);
                }

            }
        });
    }

    @Override
    public void onCourseClick(CourseModel course) {
        // The course is stored on this fragment's view model before the new activity starts, which
        // carries only currentFolderId.
        folderCourseViewModel.setSelectedCourse(course);
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", currentFolderId);
        startActivity(intent);
    }

    /** Opens a sub-folder of the current folder: its contents replace the list. */
    @Override
    public void openFolder(AllRecordModel folder) {
        currentFolderId = folder.getId();
        loadFolderContents();
    }

    public void loadFolderContents() {
        // Uses index -1, unlike the first request in onViewCreated, which uses DEFAULT_INDEX.
        folderCourseViewModel.getFolderCoursesContentsV2(this, -1, vodCourseId, currentFolderId, null);
    }

    /**
     * Marks each record "1" if its id is a key in the JSON map stored under "FOLDER_PLAYED_VIDEO",
     * and "0" otherwise. When nothing is stored, Gson parses the empty default to null, so every
     * record is marked "0".
     */
    public void markPlayedVideos(List<? extends AllRecordModel> list) {
        Gson gson = new Gson();
        SharedPreferences prefs = AppUtils.getPrefs(requireActivity());
        if (prefs != null) {
            String json = prefs.getString("FOLDER_PLAYED_VIDEO", "");
            Type type = new StringMapTypeToken().getType();
            HashMap<String, String> playedVideo = gson.fromJson(json, type);
            for (AllRecordModel record : list) {
                if (playedVideo == null || !playedVideo.containsKey(record.getId())) {
                    record.setIs_played("0");
                } else {
                    record.setIs_played("1");
                }
            }
        } else {
            // With no preferences available, the records keep their current flags and only a toast
            // is shown.
            Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showRecordDetails(RecordClickListener listener, String courseId, String ytFlag, String videoId) {
        videoRecordViewModel.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }

    @Override
    public void showFolderContents(List<FolderCourseContentsModel> content, String parentId) {
    }

    /**
     * An empty result clears lastParentId. Otherwise the first item becomes the current folder and
     * its contents are requested.
     */
    @Override
    public void showFolderItems(List<FolderCourseContentsModel> parentContents) {
        if (AppUtils.isListEmpty(parentContents)) {
            if (lastParentId != null) {
                lastParentId = null;
            }
        } else {
            // Update the current folder ID and reload contents
            currentFolderId = parentContents.get(0).getId();
            loadFolderContents();
        }
    }

    @Override
    public void showRecords(List<? extends AllRecordModel> dataList, String parentId) {
        // For example, the first response to folder "-1" returns [A, B] while lastParentId is
        // still null. The list is not shown; A.id becomes currentFolderId and A's contents are
        // requested. lastParentId is then set to A's parent id, so the next non-empty response is
        // the one that reaches the list.
        if (!AppUtils.isListEmpty(dataList)) {
            if (lastParentId == null) {
                currentFolderId = dataList.get(DEFAULT_INDEX).getId();
                loadFolderContents();
            } else {
                binding.recordRecycler.setVisibility(View.VISIBLE);
                binding.noData.layout.setVisibility(View.GONE);
                recordList = dataList;
                markPlayedVideos(recordList);

                // The adapter gets its own mutable copy, so later changes to its items do not
                // touch dataList, which stays in recordList.
                contentsAdapter.items = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) dataList);
                contentsAdapter.notifyDataSetChanged();

            }
            // Runs on both non-empty paths, so after any non-empty response lastParentId is the
            // first item's parent id and is no longer null.
            String firstId = dataList.get(DEFAULT_INDEX).getParentId();
            lastParentId = firstId;
        } else {
            // An empty response still records the requested parent id, so the next non-empty
            // response is shown directly instead of opening its first item.
            lastParentId = parentId;
            binding.noData.layout.setVisibility(View.VISIBLE);
            binding.noData.text.setText("No Contents");
            binding.recordRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void showQuizTitle(QuizTitleModel quizTitle) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitle);
        startActivity(intent);
    }

    @Override
    public void openLink(String link, boolean isPaid) {
        // The link string is passed as the title id of the test to fetch; the result comes back
        // through the test callbacks below.
        videoQuizViewModel.fetchTestByTitleId(this, link, isPaid);
    }

    @Override
    public void openMediaTitle(String quizId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public void loadMediaId(String mediaId, HlsQualityView hlsQualityView) {
        videoRecordViewModel.getHlsLinks(mediaId, hlsQualityView, this);
    }

    @Override
    public void showPosition(String itemId, int positionInMillis) {
        // Reports how far the item was watched, in milliseconds, to the view model.
        videoRecordViewModel.updateVideoViews(this, itemId, positionInMillis);
    }

    @Override
    public TestPaperModel getTestPaper(String testId) {
        return videoQuizViewModel.getTestPaperPresent(testId);
    }

    @Override
    public boolean hasTestPaper(String testId) {
        return videoQuizViewModel.isTestPaperPresent(testId);
    }

    @Override
    public void onPageSelected(int position) {
        // Remembered so onResume can redraw just this adapter item.
        this.scrollPosition = position;
    }

    @Override
    public void onContentPlayed(AllRecordModel record) {
        // The clicked record's id is sent both as the folder to open and as the id to go back to,
        // with "-1" as its parent and this fragment's course id.
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", record.getId());
        intent.putExtra("goBackId", record.getId());
        intent.putExtra("parentFolderId", "-1");
        intent.putExtra("vod_course_id", vodCourseId);
        startActivity(intent);
    }

    @Override
    public void onContentSelected(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public void setTestLoading(boolean isLoading) {
        if (isLoading)
            showProgress();
        else
            hideProgress();
    }

    @Override
    public void showTestStatus(TestTitleModel testCategory, boolean canStart) {
        // The course's paid flag is turned into "1" or "0" text; any value other than 1 counts as
        // "0", and a non-numeric flag makes parseInt throw.
        videoQuizViewModel.setTestTitleClick(this, testCategory, Integer.parseInt(currentCourse.getIsPaid()) == 1 ? "1" : "0", canStart);
    }

    @Override
    public void setTestChecked(TestTitleModel testTitleModel, boolean checked) {
        // A dialog with no title and a clear background, so only the inflated layout is visible; a
        // click on its message text is handled by TestDialogClickListener.
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        MaxAttemptDialogBinding dialogBinding = MaxAttemptDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.messageText.setOnClickListener(new TestDialogClickListener(testTitleModel, this, checked, dialog, 3));
        dialog.show();
    }

    @Override
    public void showTestDetails(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        // The progress indicator shown while the test was loading is hidden before any screen is
        // opened.
        hideProgress();
        // Unknown, non-empty UI types are opened in the web test player
        boolean iswebview = !AppUtils.isNullOrEmpty(testTitleModel.getUiType());
        // A UI type matches when it equals any TestUiTypes value, ignoring case. For example, a
        // value equal to an enum entry in different case opens a native screen, while an unmatched
        // value such as "abc" opens the web player. An empty UI type never opens the web player.
        for (TestUiTypes type : TestUiTypes.values()) {
            if (!AppUtils.isNullOrEmpty(testTitleModel.getUiType()) && StringsKt.equals(type.getValue(), testTitleModel.getUiType(), true)) {
                iswebview = false;
                break;
            }
        }

        Intent intent;
        if (iswebview) {
            intent = new Intent(getActivity(), WebViewActivity.class);
            // The query carries the test series id, test id, UI type, user id and session token.
            // Linked-course parameters are appended only when a study pass is selected.
            intent.putExtra("url", "https://exams.vendor.example/test-attempt?testSeriesId=" +
                    testTitleModel.getTestSeriesId() +
                    "&testId=" +
                    testTitleModel.getId() +
                    "&uiType=" +
                    testTitleModel.getUiType() +
                    "&userId=" +
                    UserSession.getInstance().getUserId() +
                    "&token=" +
                    UserSession.getInstance().getToken() +
                    "&baseUrl=https://api.client.example/" + (AppUtils.isStudyPassSelected() ? "&lc_app_api_url=" + AppUtils.getDomainHost() + "&linked_course_id=" + AppUtils.getStudyPassData().getId() : ""));
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            startActivity(intent);
        } else {
            // Native screens depend on the test mode held by testSeriesViewModel. The section
            // selector opens only when it is flagged "1" and the mode is 1; otherwise mode 3 opens
            // the result screen and any other mode opens the test screen.
            if ("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(getActivity(), TestSectionActivity.class);
            } else {
                intent = testSeriesViewModel.getTestMode() == 3 ? new Intent(context, TestResultActivity.class) : new Intent(context, TestActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean isScreenshotBlocked() {
        // Returns true and shows a toast only when bit 8192 of the window flags is clear and the
        // "ACTIVATE_SCREENSHOT" preference is false; every other combination returns false.
        if ((requireActivity().getWindow().getAttributes().flags & 8192) == 0 && !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            Toast.makeText(getActivity(), AppUtils.getAppString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showCourses(List<? extends CourseModel> courses) {
        if (!AppUtils.isListEmpty(courses)) {
            // Both branches keep the sub-course list visible; an empty result also shows the
            // no-data view over it.
            binding.subCoursesRecycler.setVisibility(View.VISIBLE);
            binding.noData.layout.setVisibility(View.GONE);
            // The list goes through the adapter's differ helper, which works out the item changes
            // instead of redrawing the whole list.
            subCourseAdapter._differHelper.submitList((List<CourseModel>) courses);
        } else {
            binding.subCoursesRecycler.setVisibility(View.VISIBLE);
            binding.noData.layout.setVisibility(View.VISIBLE);
            binding.noData.text.setText("No Sub Courses");
        }
    }
}
