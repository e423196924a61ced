/*
 * Builds a home screen of horizontal sections: slider, course categories, subscription courses,
 * all courses, test series, study material, e-books, free videos and featured videos. Each section
 * is filled from view-model callbacks. onCreateView binds every required child view into a
 * HomeBinding2, or throws naming the first one missing. onViewCreated then obtains seven view
 * models scoped to this fragment, wires the header clicks, renders what the view models already
 * hold and calls refresh to fetch again. Each fetch reports back through one of the implemented
 * callback interfaces, whose method hides its section on an empty list or shows it with a freshly
 * built horizontal adapter. Selecting a test series fetches its subjects, and showSubjects picks
 * the screen to open from how many came back.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AppConfig;
import app.alerts.PaidStatusStore;
import app.binding.CardSliderBinding;
import app.binding.HomeBinding2;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseView2;
import app.callbacks.FallbackView;
import app.callbacks.FreeClassView;
import app.callbacks.LiveClassNavView;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.StudyListView;
import app.callbacks.StudyMaterialView;
import app.callbacks.TestSeriesSubjectView;
import app.ui.adapter.CourseAdapter;
import app.ui.adapter.CourseCategoryAdapter;
import app.ui.adapter.FeaturedVideoAdapter;
import app.ui.adapter.HomeEbookAdapter;
import app.ui.adapter.HomeFreeCoursesAdapter;
import app.ui.adapter.HomeStudyMaterialAdapter;
import app.ui.adapter.HomeTestSeriesAdapter;
import app.ui.adapter.SliderAdapter;
import app.ui.adapter.StudyCategoryAdapter;
import app.util.AppUtils;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.edudrive.exampur.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements every callback interface the view models report through, so one instance is passed as
 * the listener for all fetches in refresh and as the click handler for test-series cards from
 * HomeTestSeriesAdapter.
 */
public class HomeFragment9 extends BaseFragment implements CourseCategoryView, CourseView2, LiveClassNavView, StudyMaterialView, QuizTestSeriesView, FallbackView, FreeClassView, StudyListView, HomeTestSeriesAdapter.TestSeriesClickListener, TestSeriesSubjectView {
    public static final int INITIAL_POSITION =0;
    /**
     * Latest slider items, read from dashboardViewModel in onLoadComplete and replaced on each
     * call.
     */
    public List<SliderModel> sliderList;
    /**
     * The seven view models below are created in onViewCreated with ViewModelProvider(this) and
     * are null until then, so any callback or refresh that uses them must come after
     * onViewCreated.
     */
    public DashboardViewModel dashboardViewModel;
    public CourseViewModel courseViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public PDFNotesDynamicViewModel pdfNotesViewModel;
    public NavigationLiveClassViewModel liveClassViewModel;
    public StudyMaterialViewModel studyMaterialViewModel;
    public FreeCoursesViewModel freeCoursesViewModel;
    /**
     * Set only when onCreateView finds every required view; every show method writes through it,
     * so callbacks must not arrive before the view exists.
     */
    public HomeBinding2 binding;
    /**
     * Replaced by each non-empty showLiveClasses call; endlessRecyclerView calls loadMore on
     * whichever instance is current.
     */
    public FeaturedVideoAdapter featuredVideoAdapter;
    /**
     * Self reference assigned in onViewCreated and passed to fetchSliderData in refresh; it is
     * null before onViewCreated, so refresh must not run earlier.
     */
    public HomeFragment9 homeFragment;
    /**
     * Activity captured in onViewCreated; showSubjects uses it to start activities and
     * showFeaturedCourses uses it to read a string resource.
     */
    public FragmentActivity hostActivity;
    public HomeFragment9() {
        AppConfig.getPaidCoursesOneKey();
        AppConfig.isHideSliderEnabled();
    }
    @Override
    public void showCourses2(List<CourseModel> courses) {
        if (AppUtils.isListEmpty(courses)) {
            binding.subCourseLayout.setVisibility(View.GONE);
        } else {
            binding.subCourseLayout.setVisibility(View.VISIBLE);
            binding.subCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.subCourseRecycler.setHasFixedSize(true);
            // The cast requires the host to be a MainActivity; any other host throws
            // ClassCastException here.
            MainActivity activity = (MainActivity) getActivity();
            CourseAdapter adapter = new CourseAdapter(courses, activity, false, this);
            binding.subCourseRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void onLoadComplete() {
        binding.swipeRefresh.setRefreshing(false);
        this.sliderList = dashboardViewModel.getSliderData();
        // With no slides, all three slider containers are hidden.
        if (AppUtils.isListEmpty(this.sliderList)) {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.GONE);
            binding.cardSlider.getRoot().setVisibility(View.GONE);
        } else {
            // With slides, only slidingLayout, which holds the SliderView, is shown; sliderLayout
            // and the card slider stay hidden in both branches.
            binding.sliderLayout.setVisibility(View.GONE);
            binding.cardSlider.getRoot().setVisibility(View.GONE);

            binding.slidingLayout.setVisibility(View.VISIBLE);
            SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), sliderList, false);
            binding.slider.setSliderAdapter(sliderAdapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(2);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            binding.slider.setScrollTimeInSec(10);//set scroll delay in seconds :
            // Auto-cycling starts only after the adapter and animations are set. A later call
            // builds a new adapter and starts cycling again.
            binding.slider.startAutoCycle();
        }
    }
    @Override
    public void showCourse2(CourseModel item) {
        // Only records the tapped course on the view model; no navigation happens here.
        courseViewModel.setSelectedCourse(item);
    }
    @Override
    public void showCategories2(List<CourseCategoryItem> categories) {
        if (AppUtils.isListEmpty(categories)) {
            binding.courseCategoryLayout.setVisibility(View.GONE);
        } else {
            binding.courseCategoryLayout.setVisibility(View.VISIBLE);
            binding.courseCategoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.courseCategoryRecycler.setHasFixedSize(true);
            CourseCategoryAdapter adapter = new CourseCategoryAdapter(categories, getActivity());
            binding.courseCategoryRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void showTestSeries(TestSeriesModel ts) {
        // Solution hiding is cleared before the series is selected, the same order
        // onTestSeriesSelected uses.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(ts);
    }
    @Override
    public void showTestSeriesList(List<TestSeriesModel> m) {
        binding.swipeRefresh.setRefreshing(false);
        List<TestSeriesModel> data = new ArrayList<>();
        for(TestSeriesModel testSeriesModel:m){
            int totalCount = 0;
            if (testSeriesModel.getTotalTestTitle() != null) {
                totalCount += Integer.parseInt(testSeriesModel.getTotalTestTitle());
            }
            if (testSeriesModel.getTotaltestpdf() != null) {
                totalCount += Integer.parseInt(testSeriesModel.getTotaltestpdf());
            }

            if (totalCount > 0) {
                data.add(testSeriesModel);
            }
        }
        // The check runs on the filtered list, so the section is hidden when every incoming series
        // was dropped, not only when the input was empty.
        if (AppUtils.isListEmpty(data)) {
            binding.testSeriesLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.testSeriesRecycler.setHasFixedSize(true);
            MainActivity activity = (MainActivity) getActivity();
            // Passing this makes onTestSeriesSelected the handler for each card's click.
            HomeTestSeriesAdapter adapter = new HomeTestSeriesAdapter(data, activity, this);
            binding.testSeriesRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void showPdfList(List<PDFNotesDynamicDataModel> m) {
        if (AppUtils.isListEmpty(m)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            HomeStudyMaterialAdapter adapter = new HomeStudyMaterialAdapter(m,(MainActivity) getActivity());
            binding.studyMaterialRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void showStudyEmpty() {
        // Hides the free video row, the same row showExamClasses fills, not the e-book row that
        // showStudies manages.
        binding.freeVideoLayout.setVisibility(View.GONE);
    }
    @Override
    public void showStudies(List<StudyModel> studies) {
        if (AppUtils.isListEmpty(studies)) {
            binding.ebookLayout.setVisibility(View.GONE);
        } else {
            binding.ebookLayout.setVisibility(View.VISIBLE);
            binding.ebookRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.ebookRecycler.setHasFixedSize(true);
            HomeEbookAdapter ebookAdapter = new HomeEbookAdapter(studies, (MainActivity) getActivity());
            binding.ebookRecycler.setAdapter(ebookAdapter);
        }
    }
    @Override
    public void setLiveLoading(boolean isLoading) {
    }
    @Override
    public void showNoLiveClasses() {
        // Routes the no-data case through showLiveClasses with null, so the spinner is stopped and
        // the featured video section goes through the same empty check.
        showLiveClasses(null);
    }
    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> m) {
        binding.swipeRefresh.setRefreshing(false);
        if (AppUtils.isListEmpty(m)) {
            binding.featuredVideoLayout.setVisibility(View.GONE);
        } else {
            binding.featuredVideoLayout.setVisibility(View.VISIBLE);
            binding.featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.featuredVideoRecycler.setHasFixedSize(true);
            featuredVideoAdapter = new FeaturedVideoAdapter(m, (MainActivity) getActivity());
            binding.featuredVideoRecycler.setAdapter(featuredVideoAdapter);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.horizontal_home_fragment_layout, container, false);
        // id always holds the resource id of the view about to be looked up. When a lookup returns
        // null, control falls through to the throw at the end with that id. Example: if
        // ebook_recycler is absent, id is R.id.ebook_recycler when its check fails.
        int id = R.id.card_slider_layout;
        View cardSlider = ViewBindings.findChildViewById(view,R.id.card_slider_layout);
        if (cardSlider != null) {
            // The card slider is an included layout, so it gets its own binding, which the show
            // methods reach through cardSlider.getRoot().
            CardSliderBinding binding2 = CardSliderBinding.bind(cardSlider);
            id = R.id.course_category_layout;
            LinearLayout courseCategoryLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.course_category_layout));
            if (courseCategoryLayout != null) {
                id = R.id.course_category_recycler;
                RecyclerView courseCategoryRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.course_category_recycler));
                if (courseCategoryRecycler != null) {
                    id = R.id.course_category_title;
                    if (((TextView) ViewBindings.findChildViewById(view,R.id.course_category_title)) != null) {
                        id = R.id.course_category_view;
                        TextView courseCategoryView = ((TextView) ViewBindings.findChildViewById(view,R.id.course_category_view));
                        if (courseCategoryView != null) {
                            id = R.id.ebook_layout;
                            LinearLayout ebookLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.ebook_layout));
                            if (ebookLayout != null) {
                                id = R.id.ebook_recycler;
                                RecyclerView ebookRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.ebook_recycler));
                                if (ebookRecycler != null) {
                                    id = R.id.ebook_view;
                                    TextView ebookView = ((TextView) ViewBindings.findChildViewById(view,R.id.ebook_view));
                                    if (ebookView != null) {
                                        id = R.id.featured_video_layout;
                                        LinearLayout featuredVideoLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.featured_video_layout));
                                        if (featuredVideoLayout != null) {
                                            id = R.id.featured_video_recycler;
                                            RecyclerView featuredVideoRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.featured_video_recycler));
                                            if (featuredVideoRecycler != null) {
                                                id = R.id.featured_video_title;
                                                TextView featuredVideoTitle = ((TextView) ViewBindings.findChildViewById(view,R.id.featured_video_title));
                                                if (featuredVideoTitle != null) {
                                                    id = R.id.featured_video_view;
                                                    TextView featuredVideoView = ((TextView) ViewBindings.findChildViewById(view,R.id.featured_video_view));
                                                    if (featuredVideoView != null) {
                                                        id = R.id.free_video_layout;
                                                        LinearLayout freeVideoLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.free_video_layout));
                                                        if (freeVideoLayout != null) {
                                                            id = R.id.free_video_recycler;
                                                            RecyclerView freeVideoRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.free_video_recycler));
                                                            if (freeVideoRecycler != null) {
                                                                id = R.id.free_video_view;
                                                                TextView freeVideoView = ((TextView) ViewBindings.findChildViewById(view,R.id.free_video_view));
                                                                if (freeVideoView != null) {
                                                                    id = R.id.live_course_layout;
                                                                    LinearLayout liveCourseLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.live_course_layout));
                                                                    if (liveCourseLayout != null) {
                                                                        id = R.id.live_course_recycler;
                                                                        if (((RecyclerView) ViewBindings.findChildViewById(view,R.id.live_course_recycler)) != null) {
                                                                            id = R.id.live_course_view;
                                                                            if (((TextView) ViewBindings.findChildViewById(view,R.id.live_course_view)) != null) {
                                                                                id = R.id.recorded_course_layout;
                                                                                LinearLayout recordedCourseLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.recorded_course_layout));
                                                                                if (recordedCourseLayout != null) {
                                                                                    id = R.id.recorded_course_recycler;
                                                                                    RecyclerView recordedCourseRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.recorded_course_recycler));
                                                                                    if (recordedCourseRecycler != null) {
                                                                                        id = R.id.recorded_course_view;
                                                                                        TextView recordedCourseView = ((TextView) ViewBindings.findChildViewById(view,R.id.recorded_course_view));
                                                                                        if (recordedCourseView != null) {
                                                                                            id = R.id.recorded_title;
                                                                                            TextView recordedTitle = ((TextView) ViewBindings.findChildViewById(view,R.id.recorded_title));
                                                                                            if (recordedTitle != null) {
                                                                                                id = R.id.slider;
                                                                                                SliderView slider = ((SliderView) ViewBindings.findChildViewById(view,R.id.slider));
                                                                                                if (slider != null) {
                                                                                                    id = R.id.slider_layout;
                                                                                                    LinearLayout sliderLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.slider_layout));
                                                                                                    if (sliderLayout != null) {
                                                                                                        id = R.id.slider_recycler;
                                                                                                        if (((RecyclerView) ViewBindings.findChildViewById(view,R.id.slider_recycler)) != null) {
                                                                                                            id = R.id.slider_view;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(view,R.id.slider_view)) != null) {
                                                                                                                id = R.id.sliding_layout;
                                                                                                                LinearLayout slidingLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.sliding_layout));
                                                                                                                if (slidingLayout != null) {
                                                                                                                    id = R.id.study_material_layout;
                                                                                                                    LinearLayout studyMaterialLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.study_material_layout));
                                                                                                                    if (studyMaterialLayout != null) {
                                                                                                                        id = R.id.study_material_recycler;
                                                                                                                        RecyclerView studyMaterialRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.study_material_recycler));
                                                                                                                        if (studyMaterialRecycler != null) {
                                                                                                                            id = R.id.study_material_view;
                                                                                                                            TextView studyMaterialView = ((TextView) ViewBindings.findChildViewById(view,R.id.study_material_view));
                                                                                                                            if (studyMaterialView != null) {
                                                                                                                                id = R.id.sub_course_layout;
                                                                                                                                LinearLayout subCourseLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.sub_course_layout));
                                                                                                                                if (subCourseLayout != null) {
                                                                                                                                    id = R.id.sub_course_recycler;
                                                                                                                                    RecyclerView subCourseRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.sub_course_recycler));
                                                                                                                                    if (subCourseRecycler != null) {
                                                                                                                                        id = R.id.sub_course_view;
                                                                                                                                        TextView subCourseView = ((TextView) ViewBindings.findChildViewById(view,R.id.sub_course_view));
                                                                                                                                        if (subCourseView != null) {
                                                                                                                                            id = R.id.swipe_refresh;
                                                                                                                                            SwipeRefreshLayout swipeRefresh = ((SwipeRefreshLayout) ViewBindings.findChildViewById(view,R.id.swipe_refresh));
                                                                                                                                            if (swipeRefresh != null) {
                                                                                                                                                id = R.id.test_series_layout;
                                                                                                                                                LinearLayout testSeriesLayout = ((LinearLayout) ViewBindings.findChildViewById(view,R.id.test_series_layout));
                                                                                                                                                if (testSeriesLayout != null) {
                                                                                                                                                    id = R.id.test_series_recycler;
                                                                                                                                                    RecyclerView testSeriesRecycler = ((RecyclerView) ViewBindings.findChildViewById(view,R.id.test_series_recycler));
                                                                                                                                                    if (testSeriesRecycler != null) {
                                                                                                                                                        id = R.id.test_series_view;
                                                                                                                                                        TextView testSeriesView = ((TextView) ViewBindings.findChildViewById(view,R.id.test_series_view));
                                                                                                                                                        if (testSeriesView != null) {
                                                                                                                                                            // The inflated root must be a LinearLayout; any
                                                                                                                                                            // other root type throws ClassCastException here.
                                                                                                                                                            LinearLayout root=(LinearLayout) view;
                                                                                                                                                            // The binding is assigned only after every lookup
                                                                                                                                                            // has succeeded, so it is either fully populated or
                                                                                                                                                            // never set.
                                                                                                                                                            binding=new HomeBinding2(root,binding2,courseCategoryLayout,courseCategoryRecycler,courseCategoryView,ebookLayout,ebookRecycler,ebookView,featuredVideoLayout,featuredVideoRecycler,featuredVideoTitle,featuredVideoView,freeVideoLayout,freeVideoRecycler,freeVideoView,liveCourseLayout,recordedCourseLayout,recordedCourseRecycler,recordedCourseView,recordedTitle,slider,sliderLayout,slidingLayout,studyMaterialLayout,studyMaterialRecycler,studyMaterialView,subCourseLayout,subCourseRecycler,subCourseView,swipeRefresh,testSeriesLayout,testSeriesRecycler,testSeriesView);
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
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void showQuizLoading() {
        testSeriesViewModel.setMyTestSeries(false);
    }
    @Override
    public void showCategory(String message) {
    }
    @Override
    public void showFeaturedCourses(List<CourseModel> courses) {
        binding.swipeRefresh.setRefreshing(false);
        binding.liveCourseLayout.setVisibility(View.GONE);
        if (AppUtils.isListEmpty(courses)) {
            binding.recordedCourseLayout.setVisibility(View.GONE);
        } else {
            binding.recordedCourseLayout.setVisibility(View.VISIBLE);
            binding.recordedTitle.setText(hostActivity.getResources().getString(R.string.all_courses));

            binding.recordedCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recordedCourseRecycler.setHasFixedSize(true);
            MainActivity activity = (MainActivity) getActivity();
            CourseAdapter adapter = new CourseAdapter(courses, activity, true, this);
            binding.recordedCourseRecycler.setAdapter(adapter);
        }

        // The header click listener is attached on every call, including when the section is
        // hidden. The argument 4 is the only InstructorHolder value not wired in onViewCreated.
        binding.recordedCourseView.setOnClickListener(new InstructorHolder(this, 4));
    }

    /**
     * Called from HomeTestSeriesAdapter when a card is tapped. The series is selected on the view
     * model and its paid flag is saved under the series id. Its subjects are then fetched with
     * this fragment as callback, so the result lands in showSubjects, which picks the screen to
     * open.
     */
    public void onTestSeriesSelected(TestSeriesModel item) {
        showQuizLoading();
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(item);

        // Saved before the subject fetch starts, so the paid status is stored before showSubjects
        // can open the next screen.
        new PaidStatusStore(context).savePaidStatus(item.getIsPaid(), PaidStatusStore.PaidItemType.TestSeries, item.getId());

        testSeriesViewModel.fetchTestSeriesSubject(this, item.getId());
    }
    /**
     * Starts every section's fetch again. Each result comes back through the matching callback on
     * this fragment, so the sections update independently of one another.
     */
    public void refresh() {
        // Passes homeFragment rather than this, so refresh only works after onViewCreated has set
        // that field.
        dashboardViewModel.fetchSliderData(homeFragment, false);
        courseViewModel.fetchAllCourses(this);
        // Hidden before fetching so old categories are not shown while they reload; only
        // showCategories2 makes the row visible again.
        binding.courseCategoryLayout.setVisibility(View.GONE);
        pdfNotesViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this);
        // Offset 0 asks for the first page of live classes. endlessRecyclerView asks for later
        // pages using the current list size as the offset.
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel.fetchSubscriptionCourses(this, false);
        // Study materials are requested by type, passed as the string form of the int 1.
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1), this);
    }
    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> youtubeClasses) {
        binding.swipeRefresh.setRefreshing(false);
        if (AppUtils.isListEmpty(youtubeClasses)) {
            binding.freeVideoLayout.setVisibility(View.GONE);
        } else {
            binding.freeVideoLayout.setVisibility(View.VISIBLE);
            binding.freeVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.freeVideoRecycler.setHasFixedSize(true);
            List<YoutubeClassExamListModel> data = new ArrayList<>();
            for (YoutubeClassExamListModel model : youtubeClasses) {
                if (!model.getTotalvideos().equalsIgnoreCase("0")) {
                    // contains scans the whole kept list each time, so this deduplication grows
                    // with the square of the input size.
                    if (!data.contains(model)) {
                        data.add(model);
                    }
                }
            }
            HomeFreeCoursesAdapter adapter = new HomeFreeCoursesAdapter(data);
            binding.freeVideoRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void showCategories(List<StudyMaterialUniqueCategoryData> m) {
        if (AppUtils.isListEmpty(m)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            StudyCategoryAdapter adapter = new StudyCategoryAdapter(m, (MainActivity) requireActivity());
            binding.studyMaterialRecycler.setAdapter(adapter);
        }
    }
    @Override
    public void showSubjects(List<TestSeriesSubjectDataModel> m) {
        if (!AppUtils.isListEmpty(m)) {
            if (m.size() >= 2) {
                Intent newIntent = new Intent(hostActivity, TestSeriesSubjectActivity.class);
                newIntent.putExtra("type", "test");
                hostActivity.startActivity(newIntent);
            } else {
                Intent newIntent = new Intent(hostActivity, NewTestTitleActivity.class);
                newIntent.putExtra("testid", -1);
                newIntent.putExtra("subjectId", m.get(0).getSubjectid());
                hostActivity.startActivity(newIntent);
            }
        } else {
            Intent newIntent = new Intent(hostActivity, NewTestTitleActivity.class);
            newIntent.putExtra("testid", -1);
            hostActivity.startActivity(newIntent);
        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.homeFragment = this;
        this.hostActivity = getActivity();
        // Each provider uses this fragment as its owner, so the view models belong to this
        // fragment's ViewModelStore and are not shared with the activity.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfNotesViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Section headers get one of two listener classes, each given this fragment and an int
        // that differs from header to header within its class.
        binding.testSeriesView.setOnClickListener(new InstructorHolder(this, 0));
        binding.studyMaterialView.setOnClickListener(new NavigationClickListener2(this, 0));
        binding.featuredVideoView.setOnClickListener(new InstructorHolder(this, 1));
        binding.freeVideoView.setOnClickListener(new NavigationClickListener2(this, 1));
        binding.subCourseView.setOnClickListener(new InstructorHolder(this, 2));
        binding.courseCategoryView.setOnClickListener(new NavigationClickListener2(this, 2));
        binding.ebookView.setOnClickListener(new InstructorHolder(this, 3));
        // On every scroll event, the featured video row checks whether the next page of live
        // classes should be requested.
        binding.featuredVideoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                HomeFragment9.this.endlessRecyclerView(recyclerView);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        // Pulling to refresh goes through SwipeRefreshHandler. The spinner is stopped by
        // onLoadComplete, showTestSeriesList, showLiveClasses, showFeaturedCourses,
        // showExamClasses and showNoData.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshHandler(this, 28));
        // Default titles; showFeaturedCourses replaces the recorded title when courses exist.
        binding.recordedTitle.setText("Recorded Courses");
        binding.featuredVideoTitle.setText("Featured Videos");
        // This first pass draws what each view model already holds, read before any fetch in
        // refresh has been started.
        onLoadComplete();
        showFeaturedCourses(courseViewModel.getAllCourse());
        showCategories2(courseViewModel.getCourseCategoriesFromCache());
        showTestSeriesList(testSeriesViewModel.getAllTestSeries());
        showCourses2(courseViewModel.getSubscriptionCourses());
        showPdfList(pdfNotesViewModel.getAllPDFNotesDynamicList());
        showLiveClasses(liveClassViewModel.getLiveClassesList());
        // Fetches run last, after the first pass, and their callbacks redraw each section.
        refresh();
    }
    /**
     * Requests the next page of live classes when the last visible item is exactly third from the
     * end. Example: with 10 items, the trigger is position 7. Because the test is equality, only a
     * scroll event that leaves position 7 as the last visible one triggers the load.
     */
    private void endlessRecyclerView(RecyclerView recyclerView) {
        boolean shouldLoadMore = false;

        // An empty adapter skips the check. The recycler must have an adapter, because getAdapter
        // is used without a null test.
        if (recyclerView.getAdapter().getItemCount() != 0) {
            // The layout manager is the horizontal LinearLayoutManager set in showLiveClasses;
            // requireNonNull fails at once if none is set.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager()));
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            // findLastVisibleItemPosition returns NO_POSITION when nothing is visible, so that
            // case is excluded before the comparison.
            shouldLoadMore = lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 3;
        }

        if (shouldLoadMore) {
            // Both steps share one trigger: the fetch passes the view model's current list size as
            // its offset, and the current adapter is told to loadMore.
            liveClassViewModel.fetchNavigationLiveClasses(this, liveClassViewModel.getLiveClassesList().size());
            featuredVideoAdapter.loadMore();
        }
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClasses) {
    }
    @Override
    public void showFreeClasses(List<? extends FreeClassModel> m) {
    }
    @Override
    public void hideLoader() {
    }
    @Override
    public void showNoData() {
        binding.swipeRefresh.setRefreshing(false);
    }
    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> m) {
    }

    @Override
    public void showQuizSeriesItem(QuizTestSeriesDataModel item) {
    }
}
