/*
 * Shows a tabbed screen of course lists for one exam, with a ViewPager whose pages are built by
 * the nested adapter and a TabLayout kept in step with it. The exam id comes from the constructor
 * or the fragment arguments and is passed into each page fragment. onCreateView must load the
 * Resources before building the adapter, because the adapter's constructor and page titles read
 * them.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class TeacherCoursesFragment2 extends BaseFragment {

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String examId;
    public CoursesPagerAdapter adapter;
    public Resources resources;

    public TeacherCoursesFragment2() {

    }

    /**
     * Stores the id in the arguments as well, so a fragment recreated through the no-arg
     * constructor still gets it back in onCreateView.
     */
    public TeacherCoursesFragment2(String examId) {
        this.examId = examId;
        Bundle args = new Bundle();
        args.putString("examId", examId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the current field value when the key is missing, so a null or absent
            // argument does not wipe an id that is already set.
            examId = getArguments().getString("examId", examId);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_courses, container, false);

        // Has to run before the adapter is created on the next lines, since the adapter's
        // constructor reads its strings from this field.
        resources = getActivity().getResources();
        tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);

        adapter = new CoursesPagerAdapter(getChildFragmentManager());

        // With the three titles, the count is 3 and the limit is 2, so both neighbours of any page
        // stay loaded; a count of 0 or 1 still gives a limit of 1.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(adapter);

        return view;
    }

    /**
     * The page count is the size of titles, and the positions 0 to 2 map to the three page
     * fragments in getItem.
     */
    public final class CoursesPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public ArrayList<String> titles = new ArrayList<>();

        public CoursesPagerAdapter(FragmentManager fragmentManager) {
            // The value 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page reaches the resumed state.
            super(fragmentManager, 1);
            titles.add(resources.getString(R.string.paid_courses));
            titles.add(resources.getString(R.string.pen_drive));
            titles.add(resources.getString(R.string.google_drive_course));
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return switch (position) {
                case 0 -> resources.getString(R.string.video_courses);
                case 1 -> resources.getString(R.string.pen_drive);
                case 2 -> resources.getString(R.string.google_drive_course);
                // Any position beyond the three known pages gets an empty title.
                default -> "";
            };
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to 2 returns this empty Fragment.
            Fragment fragment = new Fragment();
            switch (position) {
                case 0:
                    fragment = new TeacherCoursesFragment(examId);
                    break;
                case 1:
                    fragment = new PenDriveCoursesFragment(examId);
                    break;
                case 2:
                    fragment = new TeacherCoursesFragment3(examId);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.size();
        }
    }
}
