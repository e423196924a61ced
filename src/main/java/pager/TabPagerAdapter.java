package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.ComboFragment;
import app.ui.CourseListFragment;
import app.ui.CourseListFragment2;
import app.ui.MyCourseFragment;
import app.ui.TelegramFragment;
import app.util.AppUtils;

/**
 * Pages of the course home's tab bar: one page per tab title (combo, my courses, doubts, trending, all courses,
 * or an exam category, whose page is the course list filtered to that category).
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public ArrayList tabs = new ArrayList();
    public Bundle arguments;

    public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String tabName = (String) tabs.get(position);
        Fragment fragment;
        if (Objects.equals(tabName, AppUtils.getAppString(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.my_courses))) {
            fragment = new MyCourseFragment();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.doubts))) {
            fragment = new TelegramFragment();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.trending))) {
            fragment = new CourseListFragment2();
        } else if (Objects.equals(tabName, AppUtils.getAppString(R.string.all_courses))) {
            fragment = new CourseListFragment();
            fragment.setArguments(arguments);
        } else {
            Bundle bundle = arguments == null ? new Bundle() : new Bundle(arguments);
            bundle.putString("filter", tabName);
            fragment = new CourseListFragment();
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
