/*
 * Builds a course screen whose tabs, tab order and per-tab child fragments come from remote
 * configuration values read once in the field initializers, and from flags on the selected course.
 * onViewCreated reads the bundle arguments and loads the selected course from CourseViewModel. It
 * splits the course's VOD ids into vodList and builds a PurchasedTabOrderingClass through
 * AppUtils, then fills tabTitles with one of two builders: buildOrderedTabs uses configured titles
 * and positions, and buildTabTitles uses a fixed sequence driven by tabOrdering. setupViewPager
 * attaches TabsAdapter, which reads tabTitles directly for count and titles and maps each title
 * back to a child fragment by string equality, so the strings a builder adds must match the ones
 * getItem compares. showUpcomingItem rebuilds the tabs when live and upcoming data arrives.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.alerts.AppConfig;
import app.binding.OptionsBinding;
import app.callbacks.UpcomingLiveView;
import app.ui.adapter.ClickDispatcher3;
import app.util.AppUtils;
import logging.Logger2;
import androidx.viewbinding.ViewBindings;

/**
 * Implements UpcomingLiveView, so the live and upcoming callbacks setLiveRefreshing,
 * showUpcomingItem and showRecordList are delivered to this fragment.
 */
public class PurchasedCourseFragment extends BaseFragment implements UpcomingLiveView {

    public static final int FIRST_INDEX = 0;
    /**
     * VOD course ids parsed in onViewCreated. Its size sets how many trailing "vodTitle N" tabs
     * exist, and getItem indexes into it by tab position.
     */
    public final ArrayList<String> vodList = new ArrayList<>();
    /**
     * Each flag like this is true only when the configuration has been updated and the value is
     * exactly "1"; "1".equals(...) yields false for null. Otherwise the default after the colon
     * applies. The values are read once when the fragment is constructed, so configuration
     * arriving later is not seen by this instance.
     */
    public final Boolean vodEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getCourse().getVOD_COURSES()) : false;
    public final Boolean requestFormEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getCourse().getSHOW_REQUEST_FORM_IN_MY_COURSES()) : false;
    public final Boolean orderingTabsFromBuild = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getCourse().getCONFIG_PAID_COURSE_TABS()) : false;
    /**
     * Unlike the other flags, a missing or empty value falls back to true here; only an explicit
     * value other than "1" turns this tab off.
     */
    public final Boolean liveUpcomingEnabled = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING()) ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING()) : true;
    /**
     * When configuration is updated, the configured title is used as is, with no fallback for an
     * empty value. Only groupsTitle guards against that.
     */
    public final String liveUpcomingTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_TITLE() : "Live";
    /**
     * recordedEnabled and testEnabled default to true when configuration is not updated, while
     * most other flags default to false.
     */
    public final Boolean recordedEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED()) : true;
    public final String recordedTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_TITLE() : "Content";
    public final Boolean recordedUpcomingEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING()) : false;
    public final String recordedUpcomingTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_TITLE() : "Recorded Upcoming";
    public final Boolean testEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TEST()) : true;
    public final String testTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TEST_TITLE() : "Test";
    public final String telegramTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TELEGRAM_TITLE() : "Telegram";
    public final String demoTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_DEMO_TITLE() : "Demo";
    public final String allDoubtsTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_TITLE() : "All Doubts";
    public final String myDoubtsTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_TITLE() : "My Doubts";
    public final String feedTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_FEED_TITLE() : "Feed";
    public final String onlyUpcomingTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_TITLE() : "Timetable";
    public final String liveDoubtsTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_TITLE() : "Live Doubts";
    public final String videoDoubtsTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS_TITLE() : "Video Doubts";
    public final String quizTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_QUIZ_TITLE() : "Quiz";
    /**
     * Falls back to "Groups" both when configuration is not updated and when the configured title
     * is empty.
     */
    public final String groupsTitle = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_GROUPS_TITLE()) ? AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_GROUPS_TITLE() : "Groups";
    public final Boolean telegramEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TELEGRAM()) : false;
    public final Boolean allDoubtsEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS()) : false;
    public final Boolean myDoubtsEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_MY_DOUBTS()) : false;
    public final Boolean demoEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_DEMO()) : false;
    /**
     * Position fields hold a target index in tabTitles, and -1 means the tab keeps the place where
     * buildOrderedTabs appended it. Integer.parseInt throws NumberFormatException for a
     * non-numeric value while the fragment is being constructed.
     */
    public final int allDoubtsPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ALL_DOUBTS_POSITION()) : -1;
    public final int myDoubtsPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_MY_DOUBTS_POSITION()) : -1;
    public final int demoPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_DEMO_POSITION()) : -1;
    public final int feedPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_FEED_POSITION()) : -1;
    public final int liveDoubtsPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS_POSITION()) : -1;
    public final int quizPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_QUIZ_POSITION()) : -1;
    public final Boolean onlyUpcomingEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING()) : false;
    public final int onlyUpcomingPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_ONLY_UPCOMING_POSITION()) : -1;
    public final String vodTitle = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getCourse().getVOD_TITLE() : "VOD";
    public final String recordedTabName = AppConfig.INSTANCE.isConfigurationUpdated() ? AppConfig.INSTANCE.getConfiguration().getCourse().getRECORDED_TAB_NAME() : "Content";
    /**
     * These two titles come from AppConfig helpers and are used only by buildTabTitles and the
     * non-ordered branches of getItem.
     */
    public final String liveAndUpcomingTitle = AppConfig.getLiveTabName();
    public final String testTabTitle = AppConfig.getTestTabName();
    public final Boolean feedEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_FEED()) : false;
    public final Boolean liveDoubtsEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_DOUBTS()) : false;
    public final Boolean videoDoubtsEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_VIDEO_DOUBTS()) : false;
    public final Boolean quizEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_QUIZ()) : false;
    /**
     * Defaults 1, 0 and 2 for live, recorded and test. Traced on [Live, Content, Test]: live to 1
     * gives [Content, Live, Test]; recorded to 0 gives [Content, Live, Test]; test to 2 finds size
     * 2, not below 2, and inserts at 2, giving [Content, Live, Test].
     */
    public final int liveUpcomingPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_LIVE_UPCOMING_POSITION()) : 1;
    public final int recordedPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_POSITION()) : 0;
    public final int recordedUpcomingPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_RECORDED_UPCOMING_POSITION()) : -1;
    public final int testPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TEST_POSITION()) : 2;
    public final int telegramPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_TELEGRAM_POSITION()) : -1;
    public final Boolean groupsEnabled = AppConfig.INSTANCE.isConfigurationUpdated() ? "1".equals(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_GROUPS()) : false;
    public final int groupsPosition = AppConfig.INSTANCE.isConfigurationUpdated() && !AppUtils.isNullOrEmpty(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_GROUPS_POSITION()) ? Integer.parseInt(AppConfig.INSTANCE.getConfiguration().getPaidCourse().getPC_GROUPS_POSITION()) : -1;
    /**
     * Created in onCreateView; the other methods cast its fields back to their widget types.
     */
    public OptionsBinding binding;
    public FragmentActivity activity;
    /**
     * Shared with TabsAdapter, which reads this list live, so any change after setAdapter alters
     * the count and titles the pager sees.
     */
    public ArrayList<String> tabTitles;
    public CourseModel course;
    /**
     * Tab switches from AppUtils.buildPurchasedTabs that decide which tabs buildTabTitles adds.
     * showUpcomingItem overwrites its recorded flag.
     */
    public PurchasedTabOrderingClass tabOrdering;
    /**
     * String arguments from the fragment bundle, forwarded unchanged to every child fragment by
     * getItem.
     */
    public String courseId, testId, isPurchased;
    /**
     * Created in onViewCreated before any titles exist; it reads tabTitles only when the pager
     * asks.
     */
    public TabsAdapter pagerAdapter;

    /**
     * Starts a fresh list, then appends titles in a fixed sequence chosen by the tabOrdering
     * flags. The literals "Demo", "All" and "Timetable" and the string resources used here are the
     * exact values the non-ordered branches of getItem compare against, so a title changed here
     * must change there too.
     */
    public final void buildTabTitles() {
        this.tabTitles = new ArrayList<>();

        // With VOD enabled, the numbered VOD tabs go either right after Demo or after every other
        // tab, depending on getVodAsFirst. The loop near the end of this branch covers the second
        // case.
        if (this.vodEnabled) {

            // Demo is added before the VOD block, so it stays ahead of VOD tabs even when they
            // come first.
            if (this.tabOrdering.getDemoAsFirst()) {
                this.tabTitles.add("Demo");
            }

            if (this.tabOrdering.getVodAsFirst()) {
                // Numbering starts at 1: two ids with vodTitle "VOD" give "VOD 1" and "VOD 2".
                for (int i = 1; i <= vodList.size(); i++) {
                    this.tabTitles.add(this.vodTitle + " " + i);
                }
            }

            if (this.tabOrdering.getLiveAndUpcoming()) {
                this.tabTitles.add(this.liveAndUpcomingTitle);
            }

            if (this.tabOrdering.getTest()) {
                this.tabTitles.add(this.testTabTitle);
            }

            if (this.tabOrdering.getRecorded()) {
                if (!this.vodList.isEmpty()) {
                }
                this.tabTitles.add(this.recordedTabName);
            }

            if (this.tabOrdering.getRecordedUpcoming()) {
                this.tabTitles.add("All");
            }

            if (this.tabOrdering.getOnlyUpcoming()) {
                this.tabTitles.add("Timetable");
            }

            if (this.tabOrdering.getTelegram()) {
                // getItem matches this title by AppUtils.getAppString on the same resource id.
                this.tabTitles.add(this.activity.getResources().getString(R.string.course_telegram_title));
            }

            if (this.tabOrdering.getAllDoubts()) {
                this.tabTitles.add(AppUtils.getAppString(R.string.all_doubts_tab_title));
            }

            if (this.tabOrdering.getMyDoubts()) {
                this.tabTitles.add(AppUtils.getAppString(R.string.my_doubts));
            }

            if (this.tabOrdering.getFeed()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.feed_tab_title));
            }

            if (this.tabOrdering.getLiveDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.live_doubts));
            }

            if (this.tabOrdering.getVideoDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.video_doubts));
            }

            if (this.tabOrdering.getQuiz()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.quiz));
            }

            if (this.tabOrdering.getGroups()) {
                this.tabTitles.add(this.groupsTitle);
            }

            // When VOD tabs are not first, they are appended after every other tab.
            if (!this.tabOrdering.getVodAsFirst()) {
                for (int i = 1; i <= vodList.size(); i++) {
                    this.tabTitles.add(this.vodTitle + " " + i);
                }
            }

        } else {
            // Same sequence as the VOD branch, without any VOD tabs.
            if (this.tabOrdering.getDemoAsFirst()) {
                this.tabTitles.add("Demo");
            }
            if (this.tabOrdering.getLiveAndUpcoming()) {
                this.tabTitles.add(this.liveAndUpcomingTitle);
            }

            if (this.tabOrdering.getTest()) {
                this.tabTitles.add(this.testTabTitle);
            }
            if (this.tabOrdering.getRecorded()) {
                this.tabTitles.add(this.recordedTabName);
            }
            if (this.tabOrdering.getRecordedUpcoming()) {
                this.tabTitles.add("All");
            }
            if (this.tabOrdering.getOnlyUpcoming()) {
                this.tabTitles.add("Timetable");
            }
            if (this.tabOrdering.getTelegram()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.course_telegram_title));
            }
            if (this.tabOrdering.getAllDoubts()) {
                this.tabTitles.add(AppUtils.getAppString(R.string.all_doubts_tab_title));
            }
            if (this.tabOrdering.getMyDoubts()) {
                this.tabTitles.add(AppUtils.getAppString(R.string.my_doubts));
            }
            if (this.tabOrdering.getFeed()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.feed_tab_title));
            }
            if (this.tabOrdering.getLiveDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.live_doubts));
            }
            if (this.tabOrdering.getVideoDoubts()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.video_doubts));
            }
            if (this.tabOrdering.getQuiz()) {
                this.tabTitles.add(this.activity.getResources().getString(R.string.quiz));
            }
            if (this.tabOrdering.getGroups()) {
                this.tabTitles.add(this.groupsTitle);
            }

        }

        // Closes the progress indicator opened by showProgress in onViewCreated.
        hideProgress();
    }

    /**
     * Appends every enabled tab with its configured title to whatever tabTitles holds
     * (onViewCreated starts it empty). It then moves tabs to their configured positions and adds
     * VOD tabs last. Unlike buildTabTitles, this method does not read tabOrdering.
     */
    public final void buildOrderedTabs() {

        if (this.liveUpcomingEnabled) {
            this.tabTitles.add(this.liveUpcomingTitle);
        }
        if (this.recordedEnabled) {
            this.tabTitles.add(this.recordedTitle);
        }
        if (this.recordedUpcomingEnabled) {
            this.tabTitles.add(this.recordedUpcomingTitle);
        }
        // The test tab also needs a testId that is non-empty and not "0".
        if (this.testEnabled && !AppUtils.isNullOrEmpty(this.testId) && !this.testId.equals("0")) {
            this.tabTitles.add(this.testTitle);
        }
        // The telegramTitle, allDoubtsTitle and myDoubtsTitle tabs require that no study pass is
        // selected and that isPurchased is exactly "1". The demo tab, by contrast, appears only
        // when isPurchased is "0".
        if (this.telegramEnabled && !AppUtils.isStudyPassSelected() && "1".equals(this.isPurchased)) {
            this.tabTitles.add(this.telegramTitle);
        }
        if (this.allDoubtsEnabled && !AppUtils.isStudyPassSelected() && "1".equals(this.isPurchased)) {
            this.tabTitles.add(this.allDoubtsTitle);
        }
        if (this.myDoubtsEnabled && !AppUtils.isStudyPassSelected() && "1".equals(this.isPurchased)) {
            this.tabTitles.add(this.myDoubtsTitle);
        }
        if (this.demoEnabled && "0".equals(this.isPurchased)) {
            this.tabTitles.add(this.demoTitle);
        }
        if (this.feedEnabled) {
            this.tabTitles.add(this.feedTitle);
        }
        if (this.liveDoubtsEnabled) {
            this.tabTitles.add(this.liveDoubtsTitle);
        }
        if (this.videoDoubtsEnabled) {
            this.tabTitles.add(this.videoDoubtsTitle);
        }
        if (this.quizEnabled) {
            this.tabTitles.add(this.quizTitle);
        }
        if (this.onlyUpcomingEnabled) {
            this.tabTitles.add(this.onlyUpcomingTitle);
        }
        if (this.groupsEnabled) {
            this.tabTitles.add(this.groupsTitle);
        }

        // Logs the list before and after reordering so the effect of the configured positions can
        // be compared.
        Logger2.log("Before : %s", this.tabTitles.toString());

        // Each call repeats the condition used to add that tab; if they differed, reorderTab would
        // insert a title that was never added. The calls run in this order, and a later move
        // shifts tabs placed earlier. The video doubts tab is not passed here, so it keeps its
        // appended place relative to the others.
        reorderTab(this.liveUpcomingEnabled, this.liveUpcomingPosition, this.liveUpcomingTitle);
        reorderTab(this.recordedEnabled, this.recordedPosition, this.recordedTitle);
        reorderTab(this.recordedUpcomingEnabled, this.recordedUpcomingPosition, this.recordedUpcomingTitle);
        reorderTab(this.testEnabled && !AppUtils.isNullOrEmpty(this.testId) && !this.testId.equals("0"), this.testPosition, this.testTitle);
        reorderTab(this.telegramEnabled && !AppUtils.isStudyPassSelected() && "1".equals(this.isPurchased), this.telegramPosition, this.telegramTitle);
        reorderTab(this.allDoubtsEnabled && !AppUtils.isStudyPassSelected() && "1".equals(this.isPurchased), this.allDoubtsPosition, this.allDoubtsTitle);
        reorderTab(this.myDoubtsEnabled && !AppUtils.isStudyPassSelected() && "1".equals(this.isPurchased), this.myDoubtsPosition, this.myDoubtsTitle);
        reorderTab(this.demoEnabled && "0".equals(this.isPurchased), this.demoPosition, this.demoTitle);
        reorderTab(this.feedEnabled, this.feedPosition, this.feedTitle);
        reorderTab(this.liveDoubtsEnabled, this.liveDoubtsPosition, this.liveDoubtsTitle);
        reorderTab(this.quizEnabled, this.quizPosition, this.quizTitle);
        reorderTab(this.onlyUpcomingEnabled, this.onlyUpcomingPosition, this.onlyUpcomingTitle);
        reorderTab(this.groupsEnabled, this.groupsPosition, this.groupsTitle);

        Logger2.log("After : %s", this.tabTitles.toString());

        // VOD tabs are appended after reordering so they always occupy the last positions, which
        // getItem relies on to map them to vodList.
        if (this.vodEnabled) {
            for (int i = 1; i <= vodList.size(); i++) {
                this.tabTitles.add(this.vodTitle + " " + i);
            }
        }

        // Closes the progress indicator opened in onViewCreated.
        hideProgress();

    }

    /**
     * Attaches the adapter, then sizes the tab strip from the adapter count. More than 4 tabs
     * switch to scrollable mode with a minimum width from AppUtils; 4 or fewer use fixed mode.
     */
    public final void setupViewPager() {
        Logger2.log("Setting Adapter");

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        Logger2.log("Count - %s", pagerAdapter.getCount());
        if (pagerAdapter.getCount() > 4) {
            TabLayout tabs = (TabLayout) binding.tabs;
            tabs.setMinimumWidth(AppUtils.getTabLayoutWidth(tabs));
            ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            ((TabLayout) binding.tabs).setTabMode(TabLayout.MODE_FIXED);
        }

        ((TabLayout) binding.tabs).setTabGravity(TabLayout.GRAVITY_FILL);

        // A limit of count minus 1 keeps every page alive once created. For example, 5 tabs give
        // 4, and 0 or 1 tab give 1.
        int setOffsetLimit = pagerAdapter.getCount() > 1 ? pagerAdapter.getCount() - 1 : 1;
        ((ViewPager) binding.viewPager).setOffscreenPageLimit(setOffsetLimit);
        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.viewPager);
    }

    /**
     * True only when a course is loaded, its getEnableTabsControl value is exactly "0", and
     * orderingTabsFromBuild is true. A null course, an empty value or any other value gives false.
     * Both the tab builders and getItem consult this, so the result must not change between
     * building the titles and creating pages.
     */
    public final boolean useOrderingTabs() {
        if ((this.course != null && !AppUtils.isNullOrEmpty(this.course.getEnableTabsControl()))
                && this.course.getEnableTabsControl().equals("0")) {
            return this.orderingTabsFromBuild;
        } else {
            return false;
        }
    }

    /**
     * Always hides progress. When refreshing is true it shows the no-internet layout and hides the
     * tabs, pager and request-form button; when false it leaves visibility unchanged.
     */
    @Override
    public final void setLiveRefreshing(boolean isRefreshing) {
        hideProgress();
        if (isRefreshing) {
            ((RelativeLayout) binding.noInternetLayout).setVisibility(View.VISIBLE);
            ((TabLayout) binding.tabs).setVisibility(View.GONE);
            ((ViewPager) binding.viewPager).setVisibility(View.GONE);
            ((FloatingActionButton) binding.requestFormButton).setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container argument is not used for layout
        // parameters.
        View view = getLayoutInflater().inflate(R.layout.complete_purchased_course_fragment_layout, null, false);
        // i tracks the id currently being looked up, so the exception below can name the first
        // required child view that is absent.
        int i = R.id.chat_room;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.chat_room);
        if (floatingActionButton != null) {
            i = R.id.fragment_tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.fragment_tabs);
            if (tabLayout != null) {
                i = R.id.fragment_viewpager;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.fragment_viewpager);
                if (viewPager != null) {
                    i = R.id.no_internet_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                    if (relativeLayout != null) {
                        i = R.id.no_live_course_image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.no_live_course_image);
                        if (imageView != null) {
                            i = R.id.requestFormFAB;
                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.requestFormFAB);
                            if (floatingActionButton2 != null) {
                                // All six child views were found; they are wrapped together with
                                // the root layout, and the root is returned as the fragment view.
                                this.binding = new OptionsBinding((RelativeLayout) view, floatingActionButton, tabLayout, viewPager, relativeLayout, imageView, floatingActionButton2, 5);
                                return this.binding.getRelativeLayout();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's id, whose resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView has set binding. Every step below dereferences binding, the
        // arguments and the view models.
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.prefs = AppUtils.getPrefs(this.activity);
        this.tabTitles = new ArrayList<>();

        // getArguments() must be non-null and carry these keys. A fragment created without
        // arguments throws NullPointerException here.
        this.courseId = getArguments().getString("courseid");
        this.testId = getArguments().getString("testid");
        this.isPurchased = getArguments().getString("isPurchased");

        // ViewModelProvider(this) scopes both view models to this fragment.
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        LiveUpcomingViewModel liveViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        // The adapter exists before any titles are built. These two listeners keep the pager and
        // tabs in step in both directions, and setupWithViewPager later connects them as well.
        pagerAdapter = new TabsAdapter(getChildFragmentManager());
        ((ViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabs));
        ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) binding.viewPager));

        // May be null. The VOD parsing and useOrderingTabs both check for that before using it.
        this.course = courseViewModel.getSelectedCourseModel();

        if (this.vodEnabled) {
            if (this.course != null && !AppUtils.isNullOrEmpty(this.course.getVodCourses())) {
                // Splits on commas with any surrounding whitespace. For example, ",12, 34" gives
                // ["", "12", "34"], and the empty-check below leaves vodList as [12, 34].
                List<String> vods = Arrays.asList(courseViewModel.getSelectedCourseModel().getVodCourses().split("\\s*,\\s*"));

                if (!AppUtils.isListEmpty(vods)) {
                    for (String vodId : vods) {
                        if (!AppUtils.isNullOrEmpty(vodId)) {
                            this.vodList.add(vodId);
                        }
                    }
                }
            }

            Logger2.log("Vods - %s", this.vodList.toString());
        }

        // Paired with the hideProgress calls at the end of each builder and in the not-added
        // branch.
        showProgress();

        Logger2.log("OrderingTabsFromBuild - %s", useOrderingTabs());
        if (this.course != null && !AppUtils.isNullOrEmpty(this.course.getEnableTabsControl())) {
            Logger2.log("Course Controlled - %s", this.course.getEnableTabsControl());
        }
        // Must be built before buildTabTitles runs, because that method reads every flag from it.
        this.tabOrdering = AppUtils.buildPurchasedTabs(this.testId, this.isPurchased, this.course);

        // Titles are built and the pager is attached only while the fragment is added. Otherwise
        // only the progress indicator is cleared.
        if (this.isAdded()) {
            if (useOrderingTabs()) {
                this.buildOrderedTabs();
            } else {
                this.buildTabTitles();
            }
            this.setupViewPager();
        } else {
            hideProgress();
        }

        // The request-form button follows the configuration flag; the chat room button below is
        // always hidden.
        if (requestFormEnabled) {
            ((FloatingActionButton) binding.requestFormButton).setVisibility(View.VISIBLE);
        } else {
            ((FloatingActionButton) binding.requestFormButton).setVisibility(View.GONE);
        }

        ((FloatingActionButton) binding.requestFormButton).setOnClickListener(new ClickDispatcher3(this, 9));

        ((FloatingActionButton) binding.chatRoom).setVisibility(View.GONE);
    }

    /**
     * True only when both the live list and the upcoming list are empty. The model itself must be
     * non-null.
     */
    public final boolean isLiveAndUpcomingEmpty(UpcomingLiveModel liveAndUpcoming) {
        return AppUtils.isListEmpty(liveAndUpcoming.getLive()) && AppUtils.isListEmpty(liveAndUpcoming.getUpcoming());
    }

    // Moves an enabled tab to its configured position, or to the end if the position is past the list.
    public final void reorderTab(boolean enabled, int position, String tabTitle) {
        // A position of -1 leaves the tab where it is. remove(Object) drops only the first
        // matching title. From [A, B], moving C to 5 appends it, giving [A, B, C], because the
        // size 2 is below 5; moving C to 1 gives [A, C, B]; a position equal to the size also
        // appends through add(index).
        if (enabled && position > -1) {
            this.tabTitles.remove(tabTitle);
            if (this.tabTitles.size() < position) {
                this.tabTitles.add(tabTitle);
            } else {
                this.tabTitles.add(position, tabTitle);
            }
        }
    }

    @Override
    public final void showUpcomingItem(UpcomingLiveModel upcomingItem) {
        // The emptiness check is evaluated twice, once for the log and once for the flag.
        Logger2.log("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingEmpty(upcomingItem));

        // Sets the recorded tab switch to whether both live and upcoming lists are empty. Only
        // buildTabTitles reads this flag. The tabs are then rebuilt and the adapter is attached
        // again.
        this.tabOrdering.setRecorded(isLiveAndUpcomingEmpty(upcomingItem));
        if (useOrderingTabs()) {
            this.buildOrderedTabs();
        } else {
            this.buildTabTitles();
        }
        this.setupViewPager();
    }

    /**
     * Record lists have no effect on this screen; the callback is intentionally empty.
     */
    @Override
    public final void showRecordList(List<AllRecordModel> recordList) {
    }

    /**
     * Pager adapter whose count, titles and pages come straight from the enclosing fragment's
     * tabTitles, vodList and argument fields.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 1);
        }

        @NonNull
        @Override
        public final CharSequence getPageTitle(int position) {
            // The position indexes tabTitles directly, so it must be below the current list size.
            return PurchasedCourseFragment.this.tabTitles.get(position);
        }

        @Override
        public final int getCount() {
            return PurchasedCourseFragment.this.tabTitles.size();
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            // Pages are chosen by title text rather than by position, except for VOD tabs.
            String tabName = PurchasedCourseFragment.this.tabTitles.get(position);
            Fragment fragment = null;
            // Every child receives the same course, test and purchase arguments. A VOD page
            // overrides courseid below.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", PurchasedCourseFragment.this.courseId);
            bundle.putString("testid", PurchasedCourseFragment.this.testId);
            bundle.putString("isPurchased", PurchasedCourseFragment.this.isPurchased);
            // isFolderCourse is always false for pages created here.
            bundle.putBoolean("isFolderCourse", false);

            if (PurchasedCourseFragment.this.vodEnabled) {

                // VOD tabs occupy the last positions of the tab list.
                if (!PurchasedCourseFragment.this.vodList.isEmpty() && (PurchasedCourseFragment.this.tabTitles.size() - position) <= PurchasedCourseFragment.this.vodList.size()) {
                    // Maps a trailing position to a VOD index. With 5 tabs and 2 VOD ids,
                    // positions 3 and 4 give 2 + 3 - 5 = 0 and 2 + 4 - 5 = 1. The page then
                    // receives that VOD id as its courseid.
                    bundle.putString("courseid", PurchasedCourseFragment.this.vodList.get(PurchasedCourseFragment.this.vodList.size() + position - PurchasedCourseFragment.this.tabTitles.size()));
                    fragment = new RecordedCourseFragment();
                    fragment.setArguments(bundle);
                } else {
                    // Ordered mode compares against the configured title fields. If two configured
                    // titles are equal, both tabs match the first branch that compares equal.
                    if (PurchasedCourseFragment.this.useOrderingTabs()) {
                        if (tabName.equals(PurchasedCourseFragment.this.recordedTitle)) {
                            fragment = new RecordedCourseFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.recordedUpcomingTitle)) {
                            fragment = new RecordedUpcomingFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.liveUpcomingTitle)) {
                            fragment = new LiveUpcomingCourseFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.telegramTitle)) {
                            fragment = new TelegramFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.demoTitle)) {
                            fragment = new CourseOpenFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.testTitle)) {
                            fragment = new TestSeriesFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.allDoubtsTitle)) {
                            // The all doubts and my doubts pages differ only in the first boolean
                            // passed to newInstance.
                            fragment = new CustomDoubtsFragment().newInstance(false, true, false);
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.myDoubtsTitle)) {
                            fragment = new CustomDoubtsFragment().newInstance(true, true, false);
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.feedTitle)) {
                            fragment = new FeedFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.onlyUpcomingTitle)) {
                            fragment = new UpcomingMyCourseFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.liveDoubtsTitle)) {
                            fragment = new InstantDoubtFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.videoDoubtsTitle)) {
                            fragment = new VideoDoubtFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.quizTitle)) {
                            fragment = new CourseQuizFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.groupsTitle)) {
                            fragment = new FolderCourseChatFragment().newInstance(false);
                            fragment.setArguments(bundle);
                        } else {
                            // A title that matches no branch falls back to a
                            // LiveUpcomingCourseFragment.
                            fragment = new LiveUpcomingCourseFragment();
                            fragment.setArguments(bundle);
                        }
                    } else {
                        // Non-ordered mode compares against the same literals, resources and title
                        // fields that buildTabTitles adds.
                        if (tabName.equals(PurchasedCourseFragment.this.recordedTabName)) {
                            fragment = new RecordedCourseFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals("All")) {
                            fragment = new RecordedUpcomingFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.liveAndUpcomingTitle)) {
                            fragment = new LiveUpcomingCourseFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.course_telegram_title))) {
                            fragment = new TelegramFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals("Demo")) {
                            fragment = new CourseOpenFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.testTabTitle)) {
                            fragment = new TestSeriesFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.all_doubts_tab_title))) {
                            fragment = new CustomDoubtsFragment().newInstance(false, true, false);
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.my_doubts))) {
                            fragment = new CustomDoubtsFragment().newInstance(true, true, false);
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.feed_tab_title))) {
                            fragment = new FeedFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals("Timetable")) {
                            fragment = new UpcomingMyCourseFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.live_doubts))) {
                            fragment = new InstantDoubtFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.video_doubts))) {
                            fragment = new VideoDoubtFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(AppUtils.getAppString(R.string.quiz))) {
                            fragment = new CourseQuizFragment();
                            fragment.setArguments(bundle);
                        } else if (tabName.equals(PurchasedCourseFragment.this.groupsTitle)) {
                            fragment = new FolderCourseChatFragment().newInstance(false);
                            fragment.setArguments(bundle);
                        } else {
                            // An unmatched title falls back to the live and upcoming page here as
                            // well.
                            fragment = new LiveUpcomingCourseFragment();
                            fragment.setArguments(bundle);
                        }
                    }
                }
            } else {
                // Without VOD, the same two title mappings apply with no position check.
                if (PurchasedCourseFragment.this.useOrderingTabs()) {
                    if (tabName.equals(PurchasedCourseFragment.this.recordedTitle)) {
                        fragment = new RecordedCourseFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.recordedUpcomingTitle)) {
                        fragment = new RecordedUpcomingFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.liveUpcomingTitle)) {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.telegramTitle)) {
                        fragment = new TelegramFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.demoTitle)) {
                        fragment = new CourseOpenFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.testTitle)) {
                        fragment = new TestSeriesFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.allDoubtsTitle)) {
                        fragment = new CustomDoubtsFragment().newInstance(false, true, false);
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.myDoubtsTitle)) {
                        fragment = new CustomDoubtsFragment().newInstance(true, true, false);
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.feedTitle)) {
                        fragment = new FeedFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.onlyUpcomingTitle)) {
                        fragment = new UpcomingMyCourseFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.liveDoubtsTitle)) {
                        fragment = new InstantDoubtFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.videoDoubtsTitle)) {
                        fragment = new VideoDoubtFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.quizTitle)) {
                        fragment = new CourseQuizFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.groupsTitle)) {
                        fragment = new FolderCourseChatFragment().newInstance(false);
                        fragment.setArguments(bundle);
                    } else {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(bundle);
                    }
                } else {
                    // Compares against the literals and resource strings produced by
                    // buildTabTitles.
                    if (tabName.equals(PurchasedCourseFragment.this.recordedTabName)) {
                        fragment = new RecordedCourseFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals("All")) {
                        fragment = new RecordedUpcomingFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.liveAndUpcomingTitle)) {
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.course_telegram_title))) {
                        fragment = new TelegramFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals("Demo")) {
                        fragment = new CourseOpenFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.testTabTitle)) {
                        fragment = new TestSeriesFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.all_doubts_tab_title))) {
                        fragment = new CustomDoubtsFragment().newInstance(false, true, false);
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.my_doubts))) {
                        fragment = new CustomDoubtsFragment().newInstance(true, true, false);
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.feed_tab_title))) {
                        fragment = new FeedFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals("Timetable")) {
                        fragment = new UpcomingMyCourseFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.live_doubts))) {
                        fragment = new InstantDoubtFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.video_doubts))) {
                        fragment = new VideoDoubtFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(AppUtils.getAppString(R.string.quiz))) {
                        fragment = new CourseQuizFragment();
                        fragment.setArguments(bundle);
                    } else if (tabName.equals(PurchasedCourseFragment.this.groupsTitle)) {
                        fragment = new FolderCourseChatFragment().newInstance(false);
                        fragment.setArguments(bundle);
                    } else {
                        // An unmatched title falls back to a LiveUpcomingCourseFragment.
                        fragment = new LiveUpcomingCourseFragment();
                        fragment.setArguments(bundle);
                    }
                }
            }

            // Every branch above assigns a fragment, so the initial null is never returned.
            return fragment;
        }
    }

}
