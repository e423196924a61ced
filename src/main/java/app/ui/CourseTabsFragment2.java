/*
 * Builds a tabbed pager screen of courses backed by a CourseViewModel scoped to the activity, so
 * other fragments of the same activity get the same instance. onCreateView wires the views, shows
 * progress for a fixed second and links the tabs to the pager. onViewCreated then attaches two
 * observers to the view model's course and category data, which relies on viewModel having been
 * set in onCreateView. Pulling to refresh asks the view model to reload courses.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class CourseTabsFragment2 extends CheckoutFragment {

    public String categoryId;
    public CourseViewModel viewModel;

    public CourseTabsFragment2()
    {

    }

    /**
     * Only this constructor sets categoryId; the no-argument one leaves it null, and null is then
     * passed to getGDCategory.
     */
    public CourseTabsFragment2(final String categoryId) {
        this.categoryId = categoryId;
    }
    public static final int INITIAL_TAB = 0;
    public ViewPager viewPager;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeRefreshLayout = view.findViewById(R.id.swipe_layout);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        showProgress();
        // Progress is hidden after 1000 ms whether or not any data has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Objects.requireNonNull(CourseTabsFragment2.this);
                hideProgress();
            }
        }, 1000);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int i, final float v, final int i2) {
            }

            @Override
            public void onPageScrollStateChanged(final int i) {
                // pull-to-refresh only on the first page
                boolean enable = false;
                // The argument is the pager's scroll state, not a page index. 0 is
                // ViewPager.SCROLL_STATE_IDLE, so refresh is allowed only while the pager is still
                // and is blocked while a swipe is dragging or settling.
                if (i == 0) {
                    enable = true;
                }
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnabled(enable);
            }

            @Override
            public void onPageSelected(final int i) {
            }
        });

        // The LiveData returned by this call is discarded; no observer is attached to it here.
        swipeRefreshLayout.setOnRefreshListener(() -> viewModel.getAllGDCourses(false));
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), new app.listeners.MultiCaseObserver(this, 2));

        viewModel.getGDCategory(categoryId).observe(getViewLifecycleOwner(), new app.listeners.LiveDataObserver(this, 3));

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
