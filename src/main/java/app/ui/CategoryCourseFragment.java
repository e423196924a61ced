/*
 * Shows the courses of one category, split by sub-category type, either as one embedded
 * sub-category fragment or as a tabbed, swipe-to-refresh pager driven by SubCategoryPagerAdapter.
 * onCreateView builds a CommentBoxBinding by hand. onViewCreated ties the pager's scroll state to
 * the refresh gesture, links the tabs to the pager, and then either fetches all courses or starts
 * observing the category at once. CourseViewModel is taken from the host activity, so the course
 * list it holds is shared with other fragments of that activity. showSubCategories picks one of
 * the two layouts and toggles the frame and the swipe layout so that only one of them is visible.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.CommentBoxBinding;
import app.callbacks.CourseView2;
import app.handlers.PaginationCallback;
import app.listeners.LiveDataObserver;
import app.listeners.MultiCaseObserver;
import app.ui.adapter.SubCategoryPagerAdapter;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public class CategoryCourseFragment extends BaseFragment implements CourseView2 {
    /**
     * Category this screen shows; it goes to getCategory, to the single sub-category fragment and
     * to the pager adapter. It is held only in this field, not in the fragment arguments, so the
     * no-arg constructor leaves it null.
     */
    public String categoryName;
    public CourseViewModel viewModel;
    public CommentBoxBinding binding;
    public FragmentActivity parentActivity;

    public CategoryCourseFragment() {}

    public CategoryCourseFragment(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached; the root LinearLayout later becomes the
        // fragment's view.
        View inflate = layoutInflater.inflate( R.layout.fragment_category_course_2, (ViewGroup) null, false);
        // i holds the id of the view being looked up, so when a lookup fails the exception below
        // names that view's resource; if only the TabLayout is missing, the message names
        // test_series_tabs.
        int i = R.id.fragment_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fragment_layout);
        if (frameLayout != null) {
            i =  R.id.subcategory_viewpager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, R.id.subcategory_viewpager);
            if (viewPager != null) {
                i =  R.id.swipe_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.swipe_layout);
                if (swipeRefreshLayout != null) {
                    i =  R.id.test_series_tabs;
                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.test_series_tabs);
                    if (tabLayout != null) {
                        // The rest of the class casts firstView to the frame, secondView to the
                        // swipe layout, thirdView to the pager and fourthView to the tabs, so the
                        // binding must keep these views in those fields.
                        this.binding = new CommentBoxBinding((LinearLayout) inflate, frameLayout, swipeRefreshLayout, viewPager, tabLayout, 7);
                        return this.binding.getLinearRoot();
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Scoped to the activity rather than this fragment, so getAllCourse can already hold
        // courses loaded while another fragment of the same activity was shown.
        this.viewModel = (CourseViewModel) new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());
        ViewPager viewPager2 =  (ViewPager) this.binding.thirdView;
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int i) {
                CategoryCourseFragment categoryCourseFragment = CategoryCourseFragment.this;
                // Pull-to-refresh is allowed only while the pager is idle (state 0,
                // SCROLL_STATE_IDLE), so a vertical pull during a horizontal page swipe does not
                // start a reload.
                boolean z = i == 0;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) categoryCourseFragment.binding.secondView;
                // z2 ends false only when the swipe layout exists, so setEnabled runs just in that
                // case.
                boolean z2 = true;
                if (swipeRefreshLayout != null) {
                    z2 = false;
                }
                if (!z2) {
                    swipeRefreshLayout.setEnabled(z);
                }
            }

            @Override
            public final void onPageSelected(int i) {
            }

            @Override
            public final void onPageScrolled(int i, float f, int i2) {
            }
        };
        viewPager2.addOnPageChangeListener(pageChangeListener);
        ((SwipeRefreshLayout) this.binding.secondView).setOnRefreshListener(new PaginationCallback(this, 13));
        // The tabs take their count and titles from the pager's adapter, which showSubCategories
        // sets later.
        CommentBoxBinding fragmentCategoryCourse2Binding = this.binding;
        ((TabLayout) fragmentCategoryCourse2Binding.fourthView).setupWithViewPager((ViewPager) fragmentCategoryCourse2Binding.thirdView);
        // With no cached courses, progress is shown and a fetch starts with this fragment as the
        // CourseView2 callback. Otherwise the cache is used at once and the category is observed,
        // which is skipped while the fragment has no activity.
        if (AppUtils.isListEmpty(this.viewModel.getAllCourse())) {
            showProgress();
            this.viewModel.fetchAllCourses(this);
        } else if (getActivity() != null) {
            this.viewModel.getCategory(this.categoryName).observe(getActivity(), new LiveDataObserver(this, 2));
        }
    }

    @Override
    public final void showFeaturedCourses(List<CourseModel> list) {
        // Ends a pull-to-refresh spinner if one is running. The list argument is not read; the
        // data comes from getCategory instead.
        if (((SwipeRefreshLayout) this.binding.secondView).isRefreshing()) {
            ((SwipeRefreshLayout) this.binding.secondView).setRefreshing(false);
        }
        hideProgress();
        if (getActivity() != null) {
            // Each call adds another observer, tied to the activity's lifecycle rather than to the
            // fragment view's.
            this.viewModel.getCategory(this.categoryName).observe(getActivity(), new MultiCaseObserver(this, 1));
        }
    }

    public final void showSubCategories(CourseSubCategoryResponse courseSubCategoryResponse) {
        List<SubCategoryType> types = courseSubCategoryResponse.getTypes();
        // Keeps the sub-categories other than "all", compared without case; types [All, Hindi]
        // leave just [Hindi].
        ArrayList arrayList = new ArrayList();
        for (SubCategoryType subCategoryType : types) {
            if (!subCategoryType.getType().equalsIgnoreCase("all")) {
                arrayList.add(subCategoryType);
            }
        }
        this.parentActivity = getActivity();
        // With exactly one real sub-category, its fragment is embedded instead of the pager. For
        // [All, Hindi], the frame gets a CourseSubCategoryFragment with category and sub_category
        // "Hindi"; zero, two or more entries take the pager branch.
        if (!AppUtils.isListEmpty(arrayList) && arrayList.size() == 1) {
            if (isAdded() && this.parentActivity != null) {
                Fragment courseSubCategoryFragment = new CourseSubCategoryFragment();
                Bundle bundle = new Bundle();
                bundle.putString("category", this.categoryName);
                bundle.putString("sub_category", ((SubCategoryType) arrayList.get(0)).getType());
                courseSubCategoryFragment.setArguments(bundle);
                ((FrameLayout) this.binding.firstView).setVisibility(View.VISIBLE);
                ((SwipeRefreshLayout) this.binding.secondView).setVisibility(View.GONE);
                com.paytm.pgsdk.FragmentUtils.replaceFragment(requireActivity(), ((FrameLayout) this.binding.firstView).getId(), courseSubCategoryFragment, "COURSE_CATEGORY");
            }
        } else if (isAdded()) {
            // As with z2 above, z ends false only when parentActivity is set, and the pager is
            // built only then.
            boolean z = true;
            FragmentActivity activity = this.parentActivity;
            if (activity != null) {
                z = false;
            }
            if (!z) {
                ((FrameLayout) this.binding.firstView).setVisibility(View.GONE);
                ((SwipeRefreshLayout) this.binding.secondView).setVisibility(View.VISIBLE);
                // Gets the unfiltered type list, so an "all" entry reaches the adapter here. The
                // child fragment manager ties the page fragments to this fragment.
                SubCategoryPagerAdapter subCategoryPagerAdapter = new SubCategoryPagerAdapter(getChildFragmentManager(), courseSubCategoryResponse.getTypes(), this.categoryName, Boolean.FALSE);
                ((ViewPager) this.binding.thirdView).setAdapter(subCategoryPagerAdapter);
            }
        }
    }

    /**
     * These CourseView2 callbacks do nothing on this screen.
     */
    @Override
    public final void showCourse2(CourseModel courseModel) {
    }

    @Override
    public final void showCourses2(List<CourseModel> list) {
    }

    @Override
    public final void showNoData() {
    }

    @Override
    public final void hideLoader() {
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
