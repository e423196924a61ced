/*
 * Shows the courses of one instructor, chosen by the "Teacher_ID" argument, and lets the user
 * search courses limited to that instructor. On every resume the fragment asks CourseViewModel for
 * the instructor's courses and for the selected instructor, passing itself as the callback for
 * both. A tap on the search layout, or the editor action on the search field, calls searchCourses,
 * which sends a SearchRequestModel to SearchViewModel. showCourses and showNotice display a result
 * or a message and swap the search button for the clear button, and clear swaps them back. The
 * binding and courseRecycler fields are shared by all these callbacks, and both are set before any
 * request is made.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.edudrive.exampur.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import views.ViewInflater;
import app.listeners.SearchEditorActionListener;
import app.ui.adapter.CourseListAdapter3;
import app.binding.InstructorBinding;
import logging.Logger2;
import app.callbacks.CourseListView;
import app.callbacks.CourseListView2;
import app.callbacks.CourseView2;
import app.callbacks.DiscountRedeemView;
import app.callbacks.NoOpView;

/**
 * Implements five callback interfaces so it can be passed to both view models. Only the course,
 * notice and no-data callbacks do any work here; the other methods are empty.
 */
@SuppressWarnings("all")
public class InstructorFragment extends BaseFragment implements CourseListView2, DiscountRedeemView, CourseView2, NoOpView, CourseListView {

    /**
     * Created in onViewCreated and scoped to this fragment. onResume uses it to load the
     * instructor's courses, so it must exist before the first resume.
     */
    public CourseViewModel courseViewModel;

    public SearchViewModel searchViewModel;

    /**
     * Read from the arguments in onViewCreated. It is sent with the instructor course request and
     * as the last field of every search request.
     */
    public String teacherId;
    /**
     * Captured in onViewCreated and used as the context for the toasts.
     */
    public FragmentActivity hostActivity;

    public CourseListAdapter3 courseAdapter;
    /**
     * The same RecyclerView held by the binding, looked up a second time by id in onViewCreated.
     */
    public RecyclerView courseRecycler;
    public TextView featuresView, headlineView, nameView;
    public CircleImageView pictureView;
    public InstructorBinding binding;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Hides only the list. The search and clear buttons keep whatever state they were in.
     */
    @Override
    public void showNoData() {
        courseRecycler.setVisibility(View.GONE);
    }

    /**
     * Always swaps the search button for the clear button first, whether or not anything was
     * found.
     */
    @Override
    public void showCourses(List<CourseModel> courses) {
        ((FrameLayout) binding.searchLayout).setVisibility(View.GONE);
        ((FrameLayout) binding.clearLayout).setVisibility(View.VISIBLE);
        // When AppUtils reports the list empty, the user gets a toast and the list is hidden
        // instead of being shown empty.
        if (AppUtils.isListEmpty(courses)) {
            Toast.makeText(hostActivity, "No Results Found", Toast.LENGTH_SHORT).show();
            this.courseRecycler.setVisibility(View.GONE);
        } else {
            this.courseRecycler.setVisibility(View.VISIBLE);
            // Each call replaces the layout manager and adapter. Disabling nested scrolling lets
            // the list scroll together with the ScrollView root, and the view cache keeps up to 20
            // off-screen rows ready for reuse.
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            courseRecycler.setNestedScrollingEnabled(false);
            courseRecycler.setItemViewCacheSize(20);
            this.courseAdapter = new CourseListAdapter3(getActivity(), this, courses, false);
            courseRecycler.setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only records the model as the view model's selected course. Nothing is displayed here.
     */
    @Override
    public void showCourse2(CourseModel model) {
        this.courseViewModel.setSelectedCourse(model);
    }

    @Override
    public void addCourse(CourseModel courseModel) {
    }

    @Override
    public void onRetry() {

    }

    /**
     * Shown in the same way as a search result: the clear button appears and the list is hidden
     * behind a toast with the notice text.
     */
    @Override
    public void showNotice(String notice) {
        ((FrameLayout) binding.searchLayout).setVisibility(View.GONE);
        ((FrameLayout) binding.clearLayout).setVisibility(View.VISIBLE);
        Toast.makeText(hostActivity, notice, Toast.LENGTH_SHORT).show();
        this.courseRecycler.setVisibility(View.GONE);
    }

    /**
     * Restores the search button and hides the clear button. The typed text and the current list
     * are left unchanged.
     */
    private void clear() {
        ((FrameLayout) binding.searchLayout).setVisibility(View.VISIBLE);
        ((FrameLayout) binding.clearLayout).setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // Binds the layout's views, failing with the id of the first one that is missing.
        int missingId = R.id.clear;
        FrameLayout clearLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.clear);
        if (clearLayout != null) {
            missingId = R.id.course_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_recycler);
            if (recyclerView != null) {
                missingId = R.id.course_search_layout;
                LinearLayout courseSearchLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.course_search_layout);
                if (courseSearchLayout != null) {
                    missingId = R.id.features;
                    TextView featuresText = (TextView) ViewBindings.findChildViewById(view, R.id.features);
                    if (featuresText != null) {
                        missingId = R.id.header;
                        ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.header);
                        if (headerImage != null) {
                            missingId = R.id.headline;
                            TextView headlineText = (TextView) ViewBindings.findChildViewById(view, R.id.headline);
                            if (headlineText != null) {
                                missingId = R.id.name;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                if (nameText != null) {
                                    missingId = R.id.name_ll;
                                    LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.name_ll);
                                    if (nameLayout != null) {
                                        missingId = R.id.picture;
                                        CircleImageView pictureImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.picture);
                                        if (pictureImage != null) {
                                            missingId = R.id.plans;
                                            TextView plansText = (TextView) ViewBindings.findChildViewById(view, R.id.plans);
                                            if (plansText != null) {
                                                missingId = R.id.search;
                                                FrameLayout searchLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search);
                                                if (searchLayout != null) {
                                                    missingId = R.id.search_text;
                                                    EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                                                    if (searchText != null) {
                                                        // The layout root must be a ScrollView, or this cast
                                                        // fails.
                                                        ScrollView root = (ScrollView) view;
                                                        binding = new InstructorBinding(root, clearLayout, recyclerView, courseSearchLayout,
                                                                featuresText, headerImage, headlineText, nameText, nameLayout, pictureImage,
                                                                plansText, searchLayout, searchText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with an arguments bundle. If that bundle has no
        // "Teacher_ID" entry, teacherId stays null and null is sent in every request.
        teacherId = getArguments().getString("Teacher_ID");
        hostActivity = getActivity();
        this.courseRecycler = view.findViewById(R.id.course_recycler);
        // Both view models are scoped to this fragment and are created before onResume, which
        // needs courseViewModel.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        nameView = view.findViewById(R.id.name);
        pictureView = view.findViewById(R.id.picture);
        headlineView = view.findViewById(R.id.headline);
        TextView durationView = view.findViewById(R.id.duration);
        featuresView = view.findViewById(R.id.features);
        SharedPreferences prefs = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        prefs.edit();
        // The course search layout starts hidden when the view is created.
        binding.courseSearchLayout.setVisibility(View.GONE);
        ((FrameLayout) binding.searchLayout).setOnClickListener(view1 -> searchCourses());
        ((EditText) binding.searchText).setOnEditorActionListener(new SearchEditorActionListener(this, 2));
        ((FrameLayout) binding.clearLayout).setOnClickListener(view1 -> clear());
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {

    }

    @Override
    public void showTestSeriesItem(TestSeriesModel testSeries) {

    }

    /**
     * Searches only when ViewInflater.isEmpty reports the field non-empty; otherwise it shows a
     * prompt toast. The request carries the typed text, the "Dashboard" source, three empty
     * strings, 0, and teacherId as the filter.
     */
    public void searchCourses() {
        if (!ViewInflater.isEmpty((EditText) binding.searchText)) {
            SearchRequestModel searchRequestModel = new SearchRequestModel(((EditText) binding.searchText).getText().toString(),
                    "Dashboard", "", "", "", 0, teacherId);
            // Logs the whole request before sending it, which is useful when checking what was
            // sent.
            Logger2.log(searchRequestModel.toString());
            this.searchViewModel.search(this, searchRequestModel, true);
        } else {
            Toast.makeText(hostActivity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showRecords(List<AllRecordModel> lst) {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void hideLoader2() {

    }


    @Override
    public void showStudyMaterials(List<StudyModel> studyModels) {

    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> allRecordYoutubeClassModels) {

    }


    @Override
    public void showCoursesByCategory(List<CourseModel> courses) {

    }

    @Override
    public void showFeaturedCourses(List<CourseModel> courses) {

    }

    /**
     * Uses the same list setup as showCourses but with no empty check and no button swap. An empty
     * list is simply shown as an empty adapter.
     */
    @Override
    public void showCourses2(List<CourseModel> courses) {
        this.courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        this.courseRecycler.setHasFixedSize(true);
        this.courseRecycler.setNestedScrollingEnabled(false);
        this.courseRecycler.setItemViewCacheSize(20);
        this.courseAdapter = new CourseListAdapter3(getActivity(), this, courses, false);
        this.courseRecycler.setAdapter(this.courseAdapter);
        this.courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showStudyList(List<StudyModel> studyModels) {

    }

    @Override
    public void showQuizSeriesList(List<QuizTestSeriesDataModel> quizTestSeries) {

    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel testSeries) {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> pdfNotes) {

    }

    @Override
    public void dismissRefresh() {

    }

    @Override
    public void applyDiscount(DiscountModel model) {
    }

    @Override
    public void showProducts(List<ProductDataItem> productDataItem) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void clearList() {
    }

    /**
     * Runs on every resume, so coming back to this screen fetches the instructor's courses and
     * selected instructor again.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.courseViewModel.getInstructorCourses(this, teacherId);
        this.courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Writes an empty string under CURRENT_INSTRUCTOR before the view goes away. apply() saves the
     * change in the background.
     */
    @Override
    public void onDestroyView() {
        AppUtils.getSharedPrefs(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
