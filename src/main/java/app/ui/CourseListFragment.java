/*
 * Shows a list of courses inside a fragment and chooses which set to load from its arguments and a
 * study pass saved in preferences. onViewCreated picks one source: study-pass courses, courses for
 * a class number, subscription courses, all courses, or courses for a filter. It asks the view
 * model to fetch them and makes swipe-to-refresh repeat the same request. The fetched lists come
 * back through the CourseView2 callbacks implemented here, which build the adapter. onResume shows
 * the matching list again from the view model, and a scroll listener can add courses to the paged
 * adapter.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.alerts.AppConfig;
import app.binding.BrokerCourseBinding;
import app.callbacks.CourseView2;
import app.callbacks.StudyPassView;
import app.ui.adapter.CourseAdapter6;
import app.ui.adapter.CourseListAdapter;
import app.ui.adapter.CourseListAdapter3;
import app.util.AppUtils;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

public class CourseListFragment extends CheckoutFragment implements CourseView2, StudyPassView {

    /**
     * A value of -1 means no class was chosen; onViewCreated and onResume branch on it.
     */
    public int classNumber = -1;

    public BrokerCourseBinding binding;
    /**
     * Passed to every CourseListAdapter built for paging, so all such adapters share this one
     * list.
     */
    public final ArrayList pendingItems = new ArrayList();
    /**
     * Holds the full list last given to showFeaturedCourses; the scroll listener compares its size
     * with the paged adapter's item count.
     */
    public List<CourseModel> courses;
    public CourseListFragment courseFragment;
    public CourseListAdapter lazyAdapter;
    public CourseListAdapter3 courseAdapter;
    public String filter = "";
    public boolean isSubscription;
    /**
     * Set to true when a loading placeholder is added, which stops the scroll listener from adding
     * another while it stays true.
     */
    public Boolean loadingMore = false;
    /**
     * Both values are read from AppConfig once, when the fragment object is created.
     */
    public final boolean paginationEnabled = AppConfig.isExampurStylePaidCourse();
    public final String defaultFilter = AppConfig.getPaidCoursesOneKey();
    public StudyPassDataModel studyPass;
    public CourseViewModel viewModel;

    /**
     * The class number goes into the arguments as well as the field, so a copy rebuilt with the
     * no-argument constructor can still read it in onViewCreated.
     */
    public CourseListFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    public CourseListFragment() {
    }

    @Override
    public void showCourses2(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.contentLayout).setRefreshing(false);

        // An empty or null list hides both the list and the action view, and shows the secondary
        // layout.
        if (courses == null || courses.isEmpty()) {
            ((RecyclerView) binding.listView).setVisibility(View.GONE);
            ((LinearLayout) binding.actionView).setVisibility(View.GONE);
            binding.secondaryLayout.setVisibility(View.VISIBLE);

            hideProgress();
            return;
        }

        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.actionView).setVisibility(View.GONE);
        binding.secondaryLayout.setVisibility(View.GONE);

        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Every call builds a new adapter over the given list without filtering it.
        courseAdapter = new CourseListAdapter3(getActivity(), courseFragment, courses, true, this, isSubscription);
        ((RecyclerView) binding.listView).setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
        hideProgress();
    }

    /**
     * Unlike the empty case in showCourses2, this leaves the secondary layout and the progress
     * indicator as they are.
     */
    @Override
    public void showNoData() {
        ((SwipeRefreshLayout) binding.contentLayout).setRefreshing(false);

        ((RecyclerView) binding.listView).setVisibility(View.GONE);
        ((LinearLayout) binding.actionView).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        // The loader is hidden only when the host is a MainActivity; with any other host nothing
        // happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void showCategories(List<? extends CourseCategoryItem> courseCategories) {
    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> studyPassModelArrayList) {

    }

    /**
     * The tapped course is handed to the view model, which holds the current selection.
     */
    @Override
    public void showCourse2(CourseModel data) {
        viewModel.setSelectedCourse(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BrokerCourseBinding.inflateAllCourse(inflater);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A saved study pass takes priority, then the subscription flag; when a class number is
        // set, nothing is shown again here.
        if (studyPass != null) {
            loadStackedCourses(studyPass.getApiUrl());
        } else if (isSubscription) {
            showCourses2(viewModel.getSubscriptionCourses());
        } else {
            if (classNumber == -1) {
                showFeaturedCourses(viewModel.getAllCourse());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The field value is the fallback, so a fragment built with a class number keeps it
            // when the key is missing.
            classNumber = getArguments().getInt("classNumber", classNumber);
        }

        courseFragment = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // With no arguments, getArguments() returns null and the call throws; the catch keeps
        // filter empty and isSubscription false.
        try {
            filter = getArguments().getString("filter", "");
            isSubscription = getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
            // Suppress
        }

        // Gson returns null for a null string, so a missing preference leaves studyPass null and
        // selects the non-study-pass branches.
        studyPass = new Gson().fromJson(appPrefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (studyPass == null) {
            if (classNumber != -1) {
                Logger2.b("AllCourseFragment: Class Number. %s", classNumber);
                showProgress();
                viewModel.fetchAllCoursesByClass(classNumber, this);
                ((SwipeRefreshLayout) binding.contentLayout).setOnRefreshListener(() -> viewModel.fetchAllCoursesByClass(classNumber, this));
            } else {
                if (isSubscription) {
                    // Subscription courses already held by the view model are shown at once, and
                    // then a fresh fetch is started.
                    showCourses2(viewModel.getSubscriptionCourses());
                    viewModel.fetchSubscriptionCourses(this, false);
                    ((SwipeRefreshLayout) binding.contentLayout).setOnRefreshListener(() -> viewModel.fetchSubscriptionCourses(this, false));
                } else {
                    if (AppUtils.isNullOrEmpty(filter)) {
                        // Courses already in the view model are shown without a network request; a
                        // request is made only when that list is empty.
                        if (!AppUtils.isListEmpty(viewModel.getAllCourse())) showFeaturedCourses(viewModel.getAllCourse());
                        else viewModel.fetchAllCourses(this);
                        ((SwipeRefreshLayout) binding.contentLayout).setOnRefreshListener(() -> viewModel.fetchAllCourses(this));
                    } else {
                        viewModel.fetchFilteredCourses(this, filter);
                        ((SwipeRefreshLayout) binding.contentLayout).setOnRefreshListener(() -> viewModel.fetchFilteredCourses(this, filter));
                    }
                }
            }
        } else {
            loadStackedCourses(studyPass.getApiUrl());
        }
        
        // The listener is added only when paging is on and the filter is empty at this point, the
        // same condition showFeaturedCourses uses for the paged adapter.
        if (paginationEnabled && filter.isEmpty()) {
            ((RecyclerView) binding.listView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (lazyAdapter != null && AppUtils.isNearListEnd((RecyclerView) binding.listView) && !loadingMore) {
                        // Not every course is shown yet: add a loading placeholder and show more after a short delay
                        if (lazyAdapter.getItemCount() != courses.size()) {
                            // A null entry is added at the end as a loading placeholder. For
                            // example, with 25 courses and 10 shown, 10 differs from 25, so the
                            // placeholder is added.
                            lazyAdapter.courses.add(null);
                            ((RecyclerView) binding.listView).post(new CounterRunnable(courseFragment, 0));
                            loadingMore = true;
                            new Handler(Looper.getMainLooper()).postDelayed(() -> lazyAdapter.notifyDataSetChanged(), 500);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void showFeaturedCourses(List<CourseModel> courses) {
        // The full list is kept so that the paging check in the scroll listener can compare
        // against it.
        this.courses = courses;
        ((SwipeRefreshLayout) binding.contentLayout).setRefreshing(false);

        if (AppUtils.isListEmpty(courses)) {
            ((RecyclerView) binding.listView).setVisibility(View.GONE);
            ((LinearLayout) binding.actionView).setVisibility(View.GONE);
            binding.secondaryLayout.setVisibility(View.VISIBLE);

            hideProgress();
            return;
        }

        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);
        ((LinearLayout) binding.actionView).setVisibility(View.GONE);
        binding.secondaryLayout.setVisibility(View.GONE);

        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // When a study pass is selected, courses matching the filter are removed by passing false
        // to filterCourses.
        if (AppUtils.isStudyPassSelected()) {
            CourseAdapter6 courseAdapter = new CourseAdapter6();
            ((RecyclerView) binding.listView).setAdapter(courseAdapter);
            courseAdapter.differ.submitList(filterCourses(courses, false));

        } else if (paginationEnabled && filter.isEmpty()) {
            if (courses.size() > 10) {
                // Requires the host to be an ExampurStyleCourseActivity, or the cast fails. With
                // more than 10 courses only the first 10 are added; for example, 25 courses show
                // indexes 0 to 9.
                lazyAdapter = new CourseListAdapter(((ExampurStyleCourseActivity) getActivity()), courseFragment, this, pendingItems);
                lazyAdapter.appendCourses(courses.subList(0, 10));
            } else {
                lazyAdapter = new CourseListAdapter(((ExampurStyleCourseActivity) getActivity()), courseFragment, this, courses, pendingItems);
            }
            ((RecyclerView) binding.listView).setAdapter(lazyAdapter);
        } else {
            // The filtered list is used only when a filter was given; otherwise the full list is
            // shown.
            if (!AppUtils.isNullOrEmpty(filter)) {
                courseAdapter = new CourseListAdapter3(getActivity(), courseFragment,
                        filterCourses(courses, !AppUtils.isNullOrEmpty(filter)), true, this, isSubscription);
            } else {
                courseAdapter = new CourseListAdapter3(getActivity(), courseFragment, courses,
                        true, this, isSubscription);
            }
            ((RecyclerView) binding.listView).setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
        hideProgress();
    }

    /**
     * Returns a new list and leaves the input unchanged. When filter is empty, this method sets
     * the field to defaultFilter, so later filter.isEmpty() checks in this fragment see the
     * default value.
     */
    public List<CourseModel> filterCourses(List<CourseModel> courses, boolean isFilterSpecified) {
        ArrayList<CourseModel> tempList = new ArrayList<>();

        if (AppUtils.isNullOrEmpty(filter)) filter = defaultFilter;

        if (isFilterSpecified) {
            for (CourseModel course : courses) {
                // The match is a case-insensitive substring test; for example, filter "ssc" keeps
                // a course whose category is "SSC CGL".
                if (course.getExamCategory().toUpperCase().contains(filter.toUpperCase())) {
                    tempList.add(course);
                }
            }
        } else {
            for (CourseModel course : courses) {
                // This is the inverse selection, keeping courses that do not match; when no filter
                // text remains, every course passes.
                if (!course.getExamCategory().toUpperCase().contains(filter.toUpperCase()) || filter.isEmpty()) {
                    tempList.add(course);
                }
            }
        }
        Logger2.b("filterCourseList : %s", tempList.size());

        return tempList;
    }

    /**
     * Requires studyPass to be set, because its id is read both now and on each refresh; the
     * refresh reuses the same URL.
     */
    public void loadStackedCourses(String apiUrl) {
        viewModel.fetchStackedCourses(this, apiUrl, studyPass.getId());
        ((SwipeRefreshLayout) binding.contentLayout).setOnRefreshListener(() -> viewModel.fetchStackedCourses(this, apiUrl, studyPass.getId()));
    }
}
