/*
 * Shows a "Class N" heading above a tab strip whose pages come from the inner adapter. onAttach
 * keeps the context, and onViewCreated must set resources and the view model before it builds the
 * adapter, because the adapter's constructor reads both as well as preferences. Tab titles come
 * from the view model's my-course check, a category list stored as JSON under ALL_CATEGORIES_LIST,
 * and two fixed string resources. The adapter then maps position 0 to the class course list, the
 * last position to the class's own courses, and each position in between to a list for that tab's
 * category title.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.alerts.AppConfig;
import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.razorpay.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CourseClassFragment extends BaseFragment{

    public Context context;
    /**
     * The class shown in the title and passed to the first and last pages; it is also kept in the
     * arguments bundle so it survives recreation through the no-arg constructor.
     */
    public int classNumber;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    
    public CourseViewModel viewModel;
    
    public Resources resources;
    public TextView titleView;
    
    /**
     * Static, so all instances share one adapter reference; each onViewCreated with an attached
     * activity replaces it.
     */
    public static CourseClassFragment.CourseTabAdapter pagerAdapter;
    public ArrayList<CourseCategoryItem> categories;
    /**
     * Both flags are read once, when the fragment object is created, so later AppConfig changes
     * don't reach an existing instance.
     */
    public boolean hasMyCourses = AppConfig.isTelegramTabEnabled();
    public boolean showCategoryTabs = AppConfig.isDynamicCoursesEnabled();

    public CourseClassFragment() {
    }

    public CourseClassFragment(int classNumber) {
        this.classNumber = classNumber;
        Bundle args = new Bundle();
        args.putInt("classNumber", classNumber);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.edudrive.exampur.R.layout.fragment_class_course, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The stored argument wins; the current field is used only when the key is missing.
            classNumber = getArguments().getInt("classNumber", classNumber);
        }

        // context was set in onAttach, which runs earlier; resources must be ready before the
        // adapter below is built, since its constructor reads strings from it.
        resources = context.getResources();
        categories = new ArrayList<>();
        
        titleView = view.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(String.format("Class %s", classNumber));

        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        tabLayout = view.findViewById(com.edudrive.exampur.R.id.course_tabs);
        viewPager = view.findViewById(com.edudrive.exampur.R.id.course_tabs_viewPager);

        if (getActivity() != null) {
            // The child fragment manager ties the pages to this fragment's lifecycle rather than
            // the activity's.
            pagerAdapter = new CourseClassFragment.CourseTabAdapter(getChildFragmentManager());

            // Keeps every page other than the visible one alive: with 4 tabs the limit is 3, and
            // with a single tab it falls back to 1.
            int limit;
            if(pagerAdapter.getCount()>1)
            {
                limit = pagerAdapter.getCount() - 1;
            }else
            {
                limit = 1;
            }
            viewPager.setOffscreenPageLimit(limit);

            // The tabs are linked to the pager before the adapter is set; setAdapter then lets
            // TabLayout create one tab per adapter title.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            viewPager.setAdapter(pagerAdapter);
        }
    }

    /**
     * Titles are fixed in the constructor, so getCount stays constant for the adapter's life.
     * Example: with no my-course tab and stored categories SSC, For All and Bank, the titles are
     * all_courses, SSC, Bank, my_courses, for a count of 4.
     */
    public final class CourseTabAdapter extends FragmentPagerAdapter {

        public ArrayList<String> tabTitles;

        public CourseTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            tabTitles = new ArrayList<>();

            // The extra leading tab appears only when the config flag and the view model both
            // allow it.
            if(hasMyCourses && viewModel.isMyCoursePresent()) {
                tabTitles.add(resources.getString(com.edudrive.exampur.R.string.doubts));
            }
                tabTitles.add(resources.getString(com.edudrive.exampur.R.string.all_courses));

            Type typeToken = new CategoryListTypeToken().getType();

            categories = new ArrayList<>();
            // A missing key reads as an empty string, for which Gson returns null; the null check
            // below turns that into an empty list.
            categories = new Gson().fromJson(AppUtils.getPrefs(getContext()).getString("ALL_CATEGORIES_LIST", ""), typeToken);

            if (categories == null)
                categories = new ArrayList<>();
            if(showCategoryTabs) {
                for (CourseCategoryItem item : categories) {
                    // Categories named "For All", in any letter case, get no tab of their own.
                    if (item.getExamCategory().equalsIgnoreCase("For All"))
                        continue;

                    tabTitles.add(item.getExamCategory());
                }
            }
            tabTitles.add(resources.getString(com.edudrive.exampur.R.string.my_courses));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return resources.getString(com.edudrive.exampur.R.string.all_courses);
            } else if (position == tabTitles.size() - 1) {
                return resources.getString(com.edudrive.exampur.R.string.my_courses);
            }

            // Middle positions return their stored title, so position 2 of 4 in the example above
            // gives Bank.
            for (int i = 1; i < tabTitles.size() - 1; i++) {
                if (position == i) {
                    return tabTitles.get(i);
                }
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new Fragment();

            if (position == 0) {
                fragment = new CourseListFragment(classNumber);
            } else if (position == tabTitles.size() - 1) {
                return new MyCourseFragment(classNumber);
            }

            // Each middle page is a list for its tab title, so the title also serves as the exam
            // category key.
            for (int i = 1; i < tabTitles.size() - 1; i++) {
                if (position == i) {
                    return new CourseListFragment2(tabTitles.get(i));
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }
    }
}
