/*
 * Shows free classes for one exam, either as a single content page in a frame or as tabs in a
 * pager. The constructor reads whether live classes are enabled; onViewCreated reads examid and
 * examName from the arguments, fills the header and, when live is off, builds the single page at
 * once. When live is on, it requests live data with itself as the FreeClassView, and the callbacks
 * set the tab order in tabOrdering and call populateTabs. populateTabs turns that order into
 * tabTitles, and TabsPagerAdapter maps each title back to a page fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.alerts.AppConfig;
import app.binding.CommentBoxBinding;
import app.callbacks.FreeClassView;
import app.util.AppUtils;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

public class FreeClassesFragment2 extends BaseFragment implements FreeClassView {

    public CommentBoxBinding binding;
    public FreeCoursesViewModel viewModel;
    public FragmentActivity activity;
    public String examId, examName;
    /**
     * Titles in display order; TabsPagerAdapter takes both its page count and the fragment for
     * each position from this list, so it must be filled before the adapter is set.
     */
    public ArrayList tabTitles;
    /**
     * Flags that decide which tabs exist and whether Content comes before or after the live tabs.
     */
    public FreeCourseTabOrdering tabOrdering;
    public boolean showLive, contentOnly;

    public FreeClassesFragment2() {
        // Live tabs are on only when the loaded configuration value is exactly "1"; before
        // configuration has been loaded they default to on.
        if (AppConfig.INSTANCE.isConfigurationUpdated())
            showLive = kotlin.jvm.internal.Intrinsics.areEqual("1", AppConfig.INSTANCE.getConfiguration().getCourse().getSHOW_LIVE_IN_FREE_COURSES());
        else
            showLive = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The passed inflater and container are not used; the layout is inflated with no parent.
        View view = getLayoutInflater().inflate(R.layout.fragment_youtubeclass, null, false);
        // id always holds the view being looked up, so the exception below names the first one
        // that is absent.
        int id = com.karumi.dexter.R.id.container;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, com.karumi.dexter.R.id.container);
        if(frameLayout != null){
            id = R.id.youTubeTitle;
            TextView textView = ViewBindings.findChildViewById(view, R.id.youTubeTitle);
            if(textView != null){
                id = R.id.youtube_tabs;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.youtube_tabs);
                if(tabLayout != null){
                    id = R.id.youtube_tabs_viewPager;
                    ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.youtube_tabs_viewPager);
                    if(viewPager != null){
                        // Later code casts firstView to the frame, secondView to the title,
                        // thirdView to the tabs and fourthView to the pager, matching this
                        // argument order.
                        this.binding = new CommentBoxBinding((ConstraintLayout) view, (Object) frameLayout, (Object) textView, (Object) tabLayout, (Object) viewPager, 11);
                        return view;
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // Requires an arguments Bundle; without one getArguments returns null and this line
        // throws.
        this.examId = getArguments().getString("examid");
        this.examName = getArguments().getString("examName");
        this.tabTitles = new ArrayList<>();

        ((TextView) this.binding.secondView).setText(this.examName);

        // All three ordering flags start false and are set per branch below.
        contentOnly = !showLive;
        tabOrdering = new FreeCourseTabOrdering(false, false, false);

        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        // hideProgress is only reached through populateTabs, so the indicator stays until the tabs
        // or the single page are built.
        showProgress();

        if (isAdded()) {
            if (contentOnly) {
                tabOrdering.setRecordedAsFirst(true);
                populateTabs();
            } else {
                tabOrdering.setRecordedAsFirst(true);
                tabOrdering.setLiveAndUpcoming(false);
                tabOrdering.setOnlyLive(true);
                // No tabs are built here; the ordering is Content first, live only, no
                // live-and-upcoming, until showFreeClasses or showStudyEmpty adjusts it and calls
                // populateTabs.
                this.viewModel.getLive(examId, "1", this);
            }
        }
    }

    public final void populateTabs() {
        Logger2.debug("Populating Fragments - %s", tabOrdering.toString());

        // Content-only mode hides the tabs and pager, puts one FreeClassesFragment3 in the frame
        // and replaces the exam name in the header with Content.
        if (contentOnly) {
            ((TabLayout) binding.thirdView).setVisibility(View.GONE);
            ((ViewPager) binding.fourthView).setVisibility(View.GONE);
            ((FrameLayout) binding.firstView).setVisibility(View.VISIBLE);

            ((TextView) binding.secondView).setText("Content");
            final Bundle bundle = new Bundle();
            bundle.putString("examid", this.examId);
            Fragment fragment = new FreeClassesFragment3();
            fragment.setArguments(bundle);

            com.paytm.pgsdk.e_2.A(this.activity, ((FrameLayout) binding.firstView).getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            ((TabLayout) binding.thirdView).setVisibility(View.VISIBLE);
            ((ViewPager) binding.fourthView).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.firstView).setVisibility(View.GONE);

            // Content is added either first or last depending on recordedAsFirst, with the live
            // tabs in between; with onlyLive on and recordedAsFirst false the titles are Live,
            // then Content.
            if (tabOrdering.getRecordedAsFirst())
                tabTitles.add("Content");

            if (tabOrdering.getOnlyLive())
                tabTitles.add(activity.getResources().getString(R.string.live));

            if (tabOrdering.getLiveAndUpcoming())
                tabTitles.add(activity.getResources().getString(R.string.live_upcoming));

            if (!tabOrdering.getRecordedAsFirst())
                tabTitles.add("Content");

            // The child fragment manager ties the page fragments to this fragment's lifecycle.
            final TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getChildFragmentManager());

            ((ViewPager) binding.fourthView).setAdapter(tabsPagerAdapter);

            // Keeps every page but the current one alive; with two tabs the limit is 1, and with a
            // single tab it stays at 1 instead of 0.
            final int limit = tabsPagerAdapter.getCount() > 1 ? tabsPagerAdapter.getCount() - 1 : 1;
            ((ViewPager) binding.fourthView).setOffscreenPageLimit(limit);
            ((TabLayout) binding.thirdView).setupWithViewPager(((ViewPager) binding.fourthView));
            ((ViewPager) binding.fourthView).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(((TabLayout) binding.thirdView)));
            ((TabLayout) binding.thirdView).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(((ViewPager) binding.fourthView)));
        }

        hideProgress();
    }

    @Override
    public final void showStudyClasses(List<? extends YoutubeClassStudyModel> studyClassesList) {

    }

    @Override
    public final void showStudyEmpty() {
        // Keeps the ordering set in onViewCreated, so in the live branch the tabs read Content,
        // then Live.
        hideProgress();
        populateTabs();
    }

    @Override
    public final void showExamClasses(List<? extends YoutubeClassExamListModel> examClassesList) {

    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> freeClassList) {
        // An empty list puts Content first, giving Content, Live; a non-empty list puts Live
        // first, giving Live, Content.
        tabOrdering.setRecordedAsFirst(AppUtils.isListEmpty(freeClassList));
        populateTabs();
    }

    public final class TabsPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public TabsPagerAdapter(FragmentManager fragmentManager) {
            // Behavior 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
            // the visible page is resumed.
            super(fragmentManager, 1);
        }

        @Override
        public final Fragment getItem(int position) {
            // Each title is matched back to a page type: Content gives FreeClassesFragment3, the
            // live-and-upcoming string gives FreeClassesFragment, and the live string or any other
            // title gives FreeClassesFragment4; every page receives the exam id.
            String title = (String) FreeClassesFragment2.this.tabTitles.get(position);

            Fragment fragment;

            Bundle bundle = new Bundle();
            bundle.putString("examid", FreeClassesFragment2.this.examId);


            if (title.equals("Content")) {
                fragment = new FreeClassesFragment3();
                fragment.setArguments(bundle);
            } else if (title.equals(activity.getResources().getString(R.string.live_upcoming))) {
                fragment = new FreeClassesFragment();
                fragment.setArguments(bundle);
            } else if (title.equals(activity.getResources().getString(R.string.live))) {
                fragment = new FreeClassesFragment4();
                fragment.setArguments(bundle);
            } else {
                fragment = new FreeClassesFragment4();
                fragment.setArguments(bundle);
            }

            return fragment;
        }

        @Override
        public final int getCount() {
            return FreeClassesFragment2.this.tabTitles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) FreeClassesFragment2.this.tabTitles.get(position);
        }
    }
}
