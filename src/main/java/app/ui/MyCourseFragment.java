/*
 * Shows the signed-in user's courses in a scrolling list, with separate layouts for having no
 * courses and for having no network. onCreateView inflates the layout and checks each required
 * child before building the binding. onViewCreated asks CourseViewModel for the courses, passing
 * this fragment as the callback target, and the view model reports back through
 * showFeaturedCourses, showNoData and hideLoader. When the list has more than ten courses only the
 * first ten go to the adapter, and the scroll listener adds a null placeholder row and posts
 * delayed work to page in more.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FolderCoursesBinding;
import app.callbacks.CourseView2;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.CourseAdapter8;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import app.handlers.PaginationCallback;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

import java.util.List;

/**
 * Implements the CourseView2 callbacks, so the view model can drive the list, empty and no-network
 * states.
 */
public class MyCourseFragment extends BaseFragment implements CourseView2 {

    public CourseViewModel courseViewModel;

    /**
     * Holds the full list last passed to showFeaturedCourses, while the adapter may hold only a
     * prefix of it; the scroll listener compares the two sizes to tell whether more remain.
     */
    public List<CourseModel> courseList;
    public MyCourseFragment self;
    public static final int DEFAULT_CLASS = 0;

    public CourseAdapter8 adapter;
    public FolderCoursesBinding binding;

    /**
     * Minus one means no class was given, which selects the fetchMyCourses path in onViewCreated.
     */
    public int classNumber = -1;
    /**
     * Also stores the class number in the arguments bundle, so a copy recreated through the
     * no-argument constructor still gets it back in onViewCreated.
     */
    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }


    public MyCourseFragment() {}

    /**
     * Set once a placeholder row has been added, so further scroll events near the end add no
     * second placeholder while a page is pending.
     */
    public Boolean isLoadingMore = false;
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the caller attaches the view; the root is cast to
        // ConstraintLayout below.
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        // Always holds the ID currently being looked up, so if any lookup returns null the
        // exception names that first absent view.
        int missingId = R.id.browse_course;
        TextView browseCourse = (TextView) ViewBindings.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.course_list;
            RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_list);
            if (courseRecycler != null) {
                missingId = R.id.course_swipe_refresh;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.course_swipe_refresh);
                if (swipeRefresh != null) {
                    missingId = R.id.no_corse_image;
                    ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                    if (noCourseImage != null) {
                        missingId = R.id.no_course_layout;
                        LinearLayout noCourseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            missingId = R.id.no_network_layout;
                            LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                missingId = R.id.ypu_have_no_purchase;
                                TextView noPurchaseText = (TextView) ViewBindings.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (noPurchaseText != null) {
                                    binding = new FolderCoursesBinding(root, browseCourse, root, courseRecycler, swipeRefresh,
                                            noCourseImage, noCourseLayout, noNetworkLayout, noPurchaseText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found in the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A value in the arguments overrides the field, and the field's value is the fallback when
        // the key is absent.
        if (getArguments() != null) {
            classNumber = getArguments().getInt("classNumber", classNumber);
        }

        self = this;

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ((TextView) binding.browseCourse).setOnClickListener(new ClickDispatcher(this, 11));
        // With a class number the courses are fetched for that class alone. Otherwise all courses
        // are fetched, and whatever getMyCourse returns is rendered at once.
        if(classNumber != -1) {
            Logger2.log("MyCourseFragment: Class Number. %s", classNumber);
            courseViewModel.fetchMyCoursesByClass(classNumber, self);
            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new RefreshListener(this, 1));
        } else {
            courseViewModel.fetchMyCourses(self);
        List<CourseModel> cachedCourseList = courseViewModel.getMyCourse();
        showFeaturedCourses(cachedCourseList);

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new PaginationCallback(this, 23));
        }
        ((RecyclerView) binding.courseRecycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Pages in only when the list is scrolled near its end and no load is already
                // pending.
                if (AppUtils.isNearListEnd((RecyclerView) binding.courseRecycler) && !isLoadingMore) {
                    // Example: with 25 courses and 10 shown the counts differ, so a null row is
                    // appended as a placeholder. That row itself raises the adapter count by one.
                    if (adapter.getItemCount() != courseList.size()) {
                        adapter.courses.add(null);
                        ((RecyclerView) binding.courseRecycler).post(new PageAdjustRunnable(MyCourseFragment.this, 0));
                        isLoadingMore = true;
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(MyCourseFragment.this, 3), 1000);
                    }
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each time the fragment resumes it drops any stored SELECTED_STUDYPASS preference.
        AppUtils.getPrefs(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public final void showFeaturedCourses(List<CourseModel> myCourse) {
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        // An empty list shows the no-course layout and hides the list, and it leaves courseList
        // and the adapter as they were.
        if (AppUtils.isListEmpty(myCourse)) {
            binding.noCourseLayout.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.courseRecycler).setVisibility(View.GONE);
            return;
        }
        this.courseList = myCourse;
        ((RecyclerView) binding.courseRecycler).setVisibility(View.VISIBLE);
        binding.noCourseLayout.setVisibility(View.GONE);
        ((RecyclerView) binding.courseRecycler).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Example: with 25 courses the adapter is built empty and given items 0 to 9 through a
        // subList view. With exactly 10 courses the whole list goes to the constructor.
        if(courseList.size() > 10) {
            Logger2.log("Initial 10");
            adapter = new app.ui.adapter.CourseAdapter8 (getActivity());
            adapter.addCourses(courseList.subList(0, 10));
        } else {
            adapter = new app.ui.adapter.CourseAdapter8 (getActivity(), courseList, null);
        }

        ((RecyclerView) binding.courseRecycler).setAdapter(adapter);
    }

    /**
     * Left empty, so a call here changes nothing on screen.
     */
    @Override
    public final void showCourses2(List<CourseModel> courses) {

    }

    @Override
    public final void showCourse2(CourseModel course) {
        // Only records the chosen course in the view model, with no change on screen.
        courseViewModel.setSelectedCourse(course);
    }

    /**
     * Treated as a network failure: both the list and the no-course layout are hidden in favour of
     * the no-network layout.
     */
    @Override
    public final void showNoData() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.courseRecycler).setVisibility(View.GONE);
        binding.noCourseLayout.setVisibility(View.GONE);
        ((LinearLayout) binding.noNetworkLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoader() {
        // The loader is dismissed only when the host activity is MainActivity; other hosts get no
        // effect.
        if(getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissLoading();
        }
    }
}
