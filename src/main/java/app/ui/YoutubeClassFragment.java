/*
 * Shows an exam's title above a three-tab pager of class lists. The exam id and name come from the
 * fragment arguments in onCreateView. onViewCreated sets the title and connects a ViewPager backed
 * by YoutubePagerAdapter to a TabLayout, and each page gets its own fragment carrying the same
 * exam id.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

public class YoutubeClassFragment extends BaseFragment {

    public String examId, examName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is created, under the keys "examid" and
        // "examName".
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");

        View view = inflater.inflate(R.layout.fragment_youtubeclass, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(R.id.youTubeTitle)).setText(examName);

        FreeClassesFragment3 classesFragment = new FreeClassesFragment3();

        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        classesFragment.setArguments(bundle);

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.youtube_tabs);
        final ViewPager viewPager = (ViewPager) view.findViewById(R.id.youtube_tabs_viewPager);

        YoutubePagerAdapter adapter = new YoutubePagerAdapter(
                getChildFragmentManager());

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page within range of whichever tab is
        // current, so no page's view is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    /**
     * Builds pages from the enclosing fragment's examId, read when each page is created.
     */
    public final class YoutubePagerAdapter extends FragmentPagerAdapter {

        public YoutubePagerAdapter(FragmentManager fm) {
            // 1: only the current fragment is resumed
            super(fm, 1);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from string resources, and positions outside 0 to 2 get null.
            switch (position) {
                case 0:
                    return getActivity().getResources().getString(R.string.live);
                case 1:
                    return getActivity().getResources().getString(R.string.timetable);

                case 2:
                    return getActivity().getResources().getString(R.string.subjects);
                default:
                    break;
            }

            return null;
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when no fragment yet exists for the position.
            // Each case gives its fragment a new bundle holding the exam id, and any index other
            // than 0 to 2 returns a plain Fragment.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            switch (i) {
                case 0:
                    fragment = new FreeClassesFragment4();
                    fragment.setArguments(bundle);
                    break;

                case 1:
                    fragment = new YoutubeUpcomingFragment();
                    fragment.setArguments(bundle);
                    break;

                case 2:
                    fragment = new FreeClassesFragment3();
                    fragment.setArguments(bundle);
                    break;
                default:
                    break;
            }
            return fragment;
        }
    }
}
