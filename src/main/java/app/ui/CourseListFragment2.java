/*
 * Shows courses in a RecyclerView, choosing the source in a fixed order: a study pass saved as
 * JSON in preferences, then the subscription flag from the arguments, then all courses when no
 * category is set, then that category's courses. onViewCreated resolves this state, starts a
 * fetch, renders the view model's current list at once and installs a matching swipe-refresh
 * listener; onResume repeats the same choice. As the CourseView2 callback, the fragment receives
 * lists through showFeaturedCourses and showCourses2 and empty results through showNoData. It
 * picks an adapter from config flags and the type of the host activity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import app.ui.adapter.CourseListAdapter4;
import app.util.AppUtils;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment2 extends BaseFragment implements CourseView2, StudyPassView {
    /**
     * Null or empty means no category filter; the no-arg constructor leaves it null.
     */
    public String examCategory;
    public BrokerCourseBinding binding;
    /**
     * Raw list handed to CourseListAdapter; onViewCreated resets it to empty.
     */
    public ArrayList categoryCourses;
    /**
     * This fragment, passed to the view model and the adapters as their callback.
     */
    public CourseListFragment2 self;
    public CourseViewModel viewModel;
    /**
     * Read from the course_subscription argument in onViewCreated; it stays false when that
     * argument is absent.
     */
    public boolean isSubscription;
    public boolean isDiscountEnabled;
    /**
     * Non-null only when a study pass is stored; it then takes priority over every other source.
     */
    public StudyPassDataModel studyPassData;

    public CourseListFragment2() {
        this.categoryCourses = new ArrayList();
        this.isDiscountEnabled = AppConfig.isExampurStylePaidCourse();
    }

    public CourseListFragment2(String examCategory) {
        this.categoryCourses = new ArrayList();
        this.isDiscountEnabled = AppConfig.isExampurStylePaidCourse();
        this.examCategory = examCategory;
    }

    /**
     * Only the item's exam category is kept.
     */
    public CourseListFragment2(CourseCategoryItem courseCategoryItem) {
        this.categoryCourses = new ArrayList();
        this.isDiscountEnabled = AppConfig.isExampurStylePaidCourse();
        this.examCategory = courseCategoryItem.getExamCategory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle inState) {
        this.binding = BrokerCourseBinding.inflateAllCourse(inflater);
        return this.binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so viewModel and studyPassData are already set. The branch
        // order matches onViewCreated, so the current list is shown again each time the page
        // resumes. In the tab pager, only the visible page gets resumed.
        if (this.studyPassData != null) {
            this.showFeaturedCourses(this.viewModel.getStudyPassCategoryCourses(this.examCategory));
        } else if (this.isSubscription) {
            this.showCourses2(this.viewModel.getSubcriptionCategoryCourses(this.examCategory));
        } else if (AppUtils.isNullOrEmpty(this.examCategory)) {
            this.showFeaturedCourses(this.viewModel.getAllCourse());
        } else {
            this.showFeaturedCourses(this.viewModel.getCategoryCourses(this.examCategory));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // The String constructor sets no arguments, so getArguments() returns null there; the
            // caught exception leaves isSubscription false.
            this.isSubscription = this.getArguments().getBoolean("course_subscription", false);
        } catch (Exception e) {
        }

        this.self = this;
        ((TextView)this.binding.rightAction).setVisibility(View.VISIBLE);
        ((TextView)this.binding.rightAction).setVisibility(View.GONE);
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.appPrefs = AppUtils.getPrefs(this.getActivity());
        this.categoryCourses = new ArrayList<>();
        // With no pass stored, the default is null, Gson returns null, and the non-study-pass
        // branch runs.
        this.studyPassData = new Gson().fromJson(this.appPrefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (this.studyPassData == null) {
            if (this.isSubscription) {
                // The fragment is passed as the view that receives the fetch results; the show
                // calls below render the view model's current list without waiting for the fetch.
                this.viewModel.fetchSubscriptionCourses(this.self, false);
            } else {
                this.viewModel.fetchAllCourses(this.self);
            }

            if (this.isSubscription) {
                // Subscription and category lists use CourseRefreshListener with modes 0 and 1;
                // all-course and study-pass lists use AllCourseRefreshListener with modes 0 and 1.
                this.showCourses2(this.viewModel.getSubcriptionCategoryCourses(this.examCategory));
                ((SwipeRefreshLayout)this.binding.contentLayout).setOnRefreshListener(new CourseRefreshListener(this, 0));
            } else if (AppUtils.isNullOrEmpty(this.examCategory)) {
                this.showFeaturedCourses(this.viewModel.getAllCourse());
                ((SwipeRefreshLayout)this.binding.contentLayout).setOnRefreshListener(new AllCourseRefreshListener(this, 0));
            } else {
                this.showFeaturedCourses(this.viewModel.getCategoryCourses(this.examCategory));
                ((SwipeRefreshLayout)this.binding.contentLayout).setOnRefreshListener(new CourseRefreshListener(this, 1));
            }
        } else {
            this.studyPassData.getApiUrl();
            this.showFeaturedCourses(this.viewModel.getStudyPassCategoryCourses(this.examCategory));
            ((SwipeRefreshLayout)this.binding.contentLayout).setOnRefreshListener(new AllCourseRefreshListener(this, 1));
        }

    }

    /**
     * A non-empty category keeps courses whose exam category matches it, ignoring case. A null or
     * empty category keeps only courses whose featured flag is the string "1". Example: with A
     * (SSC, "0") and B (Bank, "1"), category "ssc" gives [A] and category "" gives [B]. The input
     * list must not be null, because it is iterated directly.
     */
    public List<CourseModel> filterCourses(final List<CourseModel> courseModelList, final String category) {
        final ArrayList<CourseModel> courseModels = new ArrayList<CourseModel>();
        if (!AppUtils.isNullOrEmpty(category)) {
            for (final CourseModel courseModel : courseModelList) {
                if (category.equalsIgnoreCase(courseModel.getExamCategory())) {
                    courseModels.add(courseModel);
                }
            }
        }
        else {
            for (final CourseModel courseModel2 : courseModelList) {
                if (courseModel2.getIsFeatured().equals("1")) {
                    courseModels.add(courseModel2);
                }
            }
        }
        return courseModels;
    }

    /**
     * Stops the pull-to-refresh spinner first, whichever adapter is chosen afterwards.
     */
    @Override
    public void showFeaturedCourses(final List<CourseModel> courseModels) {
        ((SwipeRefreshLayout)this.binding.contentLayout).setRefreshing(false);
        try {
            ((RecyclerView)this.binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // With a study pass selected, only this category's courses go to CourseAdapter6
            // through its differ, or the featured ones when no category is set.
            if (AppUtils.isStudyPassSelected()) {
                final CourseAdapter6 courseAdapter = new CourseAdapter6();
                ((RecyclerView)this.binding.listView).setAdapter(courseAdapter);
                courseAdapter.differ.submitList(this.filterCourses(courseModels, examCategory));
                return;
            }
            // This branch casts the host activity to a specific type; any other host makes the
            // cast throw, and the catch below handles it.
            if (isDiscountEnabled) {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) getActivity();
                CourseListFragment2 fragment = self;
                String examcategory = examCategory;
                ArrayList arrayList = categoryCourses;

                CourseListAdapter adapter = new CourseListAdapter(activity,fragment,courseModels,examcategory,this,arrayList);
                RecyclerView listView = (RecyclerView) binding.listView;
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                Logger2.log("Trending - %s",filterCourses(courseModels, "").size());
                // The featured subset is preferred. Only when it is empty is the whole list shown,
                // with the exam category passed to the adapter instead.
                if (!AppUtils.isListEmpty(filterCourses(courseModels, ""))) {
                    CourseListAdapter3 adapter3 = new CourseListAdapter3(getActivity(),self,filterCourses(courseModels, ""),this,isSubscription,true);
                    RecyclerView listView2 = (RecyclerView) binding.listView;
                    listView2.setAdapter(adapter3);
                    adapter3.notifyDataSetChanged();
                } else {
                    CourseListAdapter3 adapter3 = new CourseListAdapter3(getActivity(),self,courseModels,examCategory,this,isSubscription);
                    RecyclerView listView2 = (RecyclerView) binding.listView;
                    listView2.setAdapter(adapter3);
                    adapter3.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            // Any exception above, such as a failed cast, falls back to CourseListAdapter4, but
            // only inside CategorizedCourseActivity; with any other host no adapter is set here.
            if (getActivity() instanceof CategorizedCourseActivity) {
                CategorizedCourseActivity activity4 = (CategorizedCourseActivity)getActivity();
                CourseListFragment2 fragment4 = self;
                String s2 = examCategory;
                CourseListAdapter4 adapter4 = new CourseListAdapter4(activity4,fragment4,this,courseModels,s2);
                RecyclerView listView3 = (RecyclerView) binding.listView;
                listView3.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                listView3.setAdapter(adapter4);
                adapter4.notifyDataSetChanged();
            }
            ex.printStackTrace();
        }

    }

    /**
     * Only records the selection in the view model.
     */
    @Override
    public void showCourse2(final CourseModel selectedCourse) {
        this.viewModel.setSelectedCourse(selectedCourse);
    }

    /**
     * Used for subscription lists: stops the spinner and always shows the whole list, unfiltered,
     * through CourseListAdapter3.
     */
    @Override
    public void showCourses2(final List<CourseModel> list) {
        ((SwipeRefreshLayout)this.binding.contentLayout).setRefreshing(false);
        ((RecyclerView)this.binding.listView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        final CourseListAdapter3 courseListAdapter3 = new CourseListAdapter3(this.getActivity(), this.self, list, this.examCategory, this, this.isSubscription);
        ((RecyclerView)this.binding.listView).setAdapter(courseListAdapter3);
        courseListAdapter3.notifyDataSetChanged();
    }

    @Override
    public void hideLoader() {
        // The progress dialog is dismissed only when the host is MainActivity; other hosts are
        // left unchanged.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).dismissProgress();
        }
    }

    /**
     * For an empty result, stops the spinner, hides the list and shows the action view in its
     * place.
     */
    @Override
    public void showNoData() {
        ((SwipeRefreshLayout)this.binding.contentLayout).setRefreshing(false);
        ((RecyclerView)this.binding.listView).setVisibility(View.GONE);
        ((LinearLayout)this.binding.actionView).setVisibility(View.VISIBLE);
    }

    /**
     * This screen ignores the category callback.
     */
    @Override
    public void showCategories(List<? extends CourseCategoryItem> categories) {
    }

    /**
     * The study-pass list callback is ignored as well.
     */
    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> arrayList) {

    }
}
