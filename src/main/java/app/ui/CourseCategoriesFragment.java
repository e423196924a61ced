package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.ui.adapter.TabPagerAdapter;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/** Courses by category: an "All courses" tab, then one tab for each cached category that has courses. */
public class CourseCategoriesFragment extends BaseFragment {
    public static TabPagerAdapter pagerAdapter;
    public CourseViewModel courseViewModel;
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayMap<String, Fragment> categoryTabs = new ArrayMap<>();
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_course, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        categoryNames.clear();
        categoryTabs.clear();
        String allCourses = getResources().getString(R.string.all_courses);
        categoryNames.add(allCourses);
        categoryTabs.put(allCourses, new CourseListFragment());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        pagerAdapter.setTabs(categoryTabs, categoryNames);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        showProgress();
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(this, 0), 500L);
    }
}
