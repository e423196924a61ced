package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.BindingContext;
import app.ui.adapter.TabPagerAdapter;
import app.util.AppUtils;
import com.tornevo.core.model.CourseCategoryItem;
import com.edudrive.exampur.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** Course tabs, one for each saved course category (ALL_CATEGORIES_LIST); the pager is attached once the tabs are built. */
public class CoursePagerFragment extends BaseFragment {
    public static TabPagerAdapter pagerAdapter;
    public BindingContext binding;
    public List<CourseCategoryItem> categoryItems = new ArrayList<>();
    /** The tab titles in pager order: all courses first, then each category. */
    public List<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_course, container, false);
        binding = new BindingContext(view, view.findViewById(com.razorpay.R.id.title), view.findViewById(R.id.course_tabs),
                view.findViewById(R.id.course_tabs_viewPager), 0);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<CourseCategoryItem> saved = new Gson().fromJson(AppUtils.getPrefs(getContext()).getString("ALL_CATEGORIES_LIST", ""),
                new CategoryListTypeToken().getType());
        if (saved != null) categoryItems = saved;
        categories = new ArrayList<>();
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        pagerAdapter.addFragment(new CourseListFragment(), getResources().getString(R.string.all_courses));
        categories.add(getResources().getString(R.string.all_courses));
        for (CourseCategoryItem item : categoryItems) {
            if (item.getExamCategory().equalsIgnoreCase("For All")) continue;
            Fragment tab = new CourseListFragment2(item.getExamCategory());
            pagerAdapter.addFragment(tab, item.getExamCategory());
            categories.add(item.getExamCategory());
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 0));
    }
}
