/*
 * Supplies one fragment per tab title for a folder screen's pager. It picks the fragment type by
 * comparing each title, ignoring case, against app string resources and then a configured demo
 * name. Titles must be added through addTitle before the pager asks for pages, because getCount,
 * getPageTitle and getItem all read the same list. Every fragment built receives the same shared
 * arguments bundle.
 */
package app.listeners;

import kotlin.text.StringsKt;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.edudrive.exampur.R;

import java.util.ArrayList;

import app.alerts.AppConfig;
import app.ui.CourseOpenFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.FolderCoursesFragment2;
import app.ui.LiveUpcomingCourseFragment;
import app.util.AppUtils;

public final class FolderPagerAdapter
extends FragmentPagerAdapter {
    /**
     * This one bundle is handed to every fragment getItem creates, so it has to be assigned before
     * pages are built.
     */
    public Bundle arguments;
    public final ArrayList<String> titles = new ArrayList<>();

    public FolderPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
    }

    @Override
    public final Fragment getItem(int position) {
        // A position outside the titles list throws IndexOutOfBoundsException.
        String title = this.titles.get(position);
        if (StringsKt.equals(title, AppUtils.getAppString(R.string.new_folder_ui_overview_tile), true)) {
            FolderCourseDetailFragment folderCourseDetailFragment = new FolderCourseDetailFragment();
            folderCourseDetailFragment.setArguments(this.arguments);
            return folderCourseDetailFragment;
        }
        if (StringsKt.equals(title, AppUtils.getAppString(R.string.new_folder_ui_sub_course_tile), true)) {
            FolderCoursesFragment2 folderCoursesFragment2 = new FolderCoursesFragment2();
            folderCoursesFragment2.setArguments(this.arguments);
            return folderCoursesFragment2;
        }
        // The content tab builds the same fragment type as the sub-course tab, with the same
        // arguments.
        if (StringsKt.equals(title, AppUtils.getAppString(R.string.new_folder_ui_content_tile), true)) {
            FolderCoursesFragment2 folderCoursesFragment2 = new FolderCoursesFragment2();
            folderCoursesFragment2.setArguments(this.arguments);
            return folderCoursesFragment2;
        }
        if (StringsKt.equals(title, AppUtils.getAppString(R.string.new_folder_ui_live_tile), true)) {
            LiveUpcomingCourseFragment liveUpcomingCourseFragment = new LiveUpcomingCourseFragment();
            liveUpcomingCourseFragment.setArguments(this.arguments);
            return liveUpcomingCourseFragment;
        }
        // This check runs after the resource titles, so if the demo name equals one of them, the
        // earlier match wins.
        if (StringsKt.equals(title, AppConfig.getFolderDemoName(), true)) {
            CourseOpenFragment courseOpenFragment = new CourseOpenFragment();
            courseOpenFragment.setArguments(this.arguments);
            return courseOpenFragment;
        }
        // Any title that matches nothing falls back to the detail fragment. For example, a title
        // "Notes" yields the same kind of page as the overview tab.
        FolderCourseDetailFragment folderCourseDetailFragment = new FolderCourseDetailFragment();
        folderCourseDetailFragment.setArguments(this.arguments);
        return folderCourseDetailFragment;
    }

    @Override
    public final int getCount() {
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    /**
     * The order of calls sets the tab order: the first title added becomes position 0.
     */
    public final void addTitle(String title) {
        this.titles.add(title);
    }
}
