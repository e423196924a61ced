package com.tornevo.core;

import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.activity.BottomMyCourseActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.FolderCoursesFragment2;
import app.ui.FreeClassesFragment;
import app.ui.MyCourseFragment;
import app.ui.NewDownloadFragment;
import app.ui.NewDownloadFragment2;
import app.ui.adapter.FolderContentAdapter;
import app.ui.RecordedCourseFragment;
import app.ui.UpcomingMyCourseFragment;
import app.alerts.AppConfig;
import com.tornevo.core.model.ConfigurationModel;
import app.ui.adapter.ConceptAdapter;
import app.ui.adapter.TopicAdapter;

/** Jobs of "My courses & course content", "Video, live & free classes" and "Downloads / offline". */
@RunWith(RobolectricTestRunner.class)
public class CourseContentJobsTest extends ServerTestBase {

    @BeforeClass
    public static void addSeedData() {
        add("records", "{\"id\":\"904\",\"title\":\"Chapter 1\",\"courseId\":\"104\",\"materialType\":\"FOLDER\",\"parentId\":\"0\",\"quizTitleId\":\"0\"}");
        add("records", "{\"id\":\"905\",\"parentId\":\"904\",\"title\":\"Folder lecture 1\",\"courseId\":\"104\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"2025-01-06 10:00:00\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/905.mp4\",\"thumbnail\":\"\"}");
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"enableTabsControl\":\"0\"}");
    }


    static MainActivity dashboardTab(int itemId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).getNextStartedActivity();
        main.bottomNavigationView.setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void myCoursesTabListsThePurchasedCourseAndOpensIt() throws Exception {
        signInSeedUser();
        MainActivity main = dashboardTab(R.id.navigation_my_courses);
        MyCourseFragment fragment = (MyCourseFragment) main.getSupportFragmentManager().findFragmentByTag("MyCourseFragment");
        RecyclerView list = fragment.binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(list, 0)));
        Intent next = AppStartTest.nextStarted(main);
        assertEquals("com.tornevo.core.activity.CourseDetailActivity", next.getComponent().getClassName());
    }

    @Test
    public void myCoursesWithoutPurchaseShowsTheEmptyState() throws Exception {
        signedIn("{\"id\":\"2\",\"name\":\"Asha Verma\",\"email\":\"asha@example.com\",\"appCategory\":\"1\",\"token\":\"t1\"}");
        MainActivity main = dashboardTab(R.id.navigation_my_courses);
        MyCourseFragment fragment = (MyCourseFragment) main.getSupportFragmentManager().findFragmentByTag("MyCourseFragment");
        await(() -> fragment.binding.noCourseLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.courseRecycler.getVisibility());
    }

    private MyCourseActivity openCourseTabs(Intent intent) throws Exception {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return course;
    }

    @Test
    public void purchasedCourseOpensWithItsPaidTabs() throws Exception {
        signInSeedUser();
        BottomMyCourseActivity myCourses = Robolectric.buildActivity(BottomMyCourseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyCourseFragment fragment = (MyCourseFragment) myCourses.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(list, 0)));
        Intent next = AppStartTest.nextStarted(myCourses);
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("courseid"));
        assertEquals("1", next.getStringExtra("isPurchased"));

        MyCourseActivity course = openCourseTabs(next);
        String myDoubts = course.getString(R.string.my_doubts);
        assertTrue(course.purchasedFragment.tabTitles.contains(myDoubts));
        assertEquals(course.purchasedFragment.tabTitles.size(), ((TabLayout) course.purchasedFragment.binding.tabs).getTabCount());
    }

    @Test
    public void unpurchasedCourseHidesThePaidTabs() throws Exception {
        signInSeedUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "102").putExtra("testid", "0").putExtra("isPurchased", "0");
        MyCourseActivity course = openCourseTabs(intent);
        assertFalse(course.purchasedFragment.tabTitles.isEmpty());
        assertFalse(course.purchasedFragment.tabTitles.contains(course.getString(R.string.my_doubts)));
    }

    /** The row the list shows at position, made and bound by its own adapter. */
    static View row(RecyclerView list, int position) {
        return CommunityJobsTest.boundRow(list, position).itemView;
    }

    /** Clicks the row's own click target: the first view of the row, depth first, that has a click listener. */
    static boolean clickRow(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickRow(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static <T> T tab(MyCourseActivity course, Class<T> type) {
        for (androidx.fragment.app.Fragment f : course.purchasedFragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab");
    }

    @Test
    public void recordedTabLeadsFromSubjectToTopicsToConcepts() throws Exception {
        signInSeedUser();
        MyCourseActivity course = openCourseTabs(new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "101").putExtra("testid", "0").putExtra("isPurchased", "1"));
        RecordedCourseFragment recorded = tab(course, RecordedCourseFragment.class);
        RecyclerView subjects = (RecyclerView) recorded.binding.contentView;
        await(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 2);
        assertTrue(clickRow(row(subjects, 0)));
        Intent next = AppStartTest.nextStarted(course);
        assertEquals(PaidCourseTopicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("subjectid"));
        assertEquals("1", next.getStringExtra("isPurchased"));

        PaidCourseTopicActivity topics = Robolectric.buildActivity(PaidCourseTopicActivity.class, next).setup().get();
        await(() -> topics.listView.getAdapter() instanceof TopicAdapter && topics.listView.getAdapter().getItemCount() == 2);
        assertTrue(clickRow(row(topics.listView, 0)));
        await(() -> topics.listView.getAdapter() instanceof ConceptAdapter);
        assertEquals(2, topics.listView.getAdapter().getItemCount());
    }

    /** Opens a folder course's contents the way the course lists do (the course kept as SELECTED_FOLDER_COURSE) and clicks its video. */
    static FolderCourseTabContentsActivity clickFolderVideo(String isPaid) throws Exception {
        app.util.AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putString("SELECTED_FOLDER_COURSE",
                "{\"id\":\"104\",\"courseName\":\"Folder course\",\"isPaid\":\"" + isPaid + "\",\"folderWiseCourse\":\"1\"}").apply();
        FolderCourseTabContentsActivity activity = Robolectric.buildActivity(FolderCourseTabContentsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FolderCoursesFragment2 contents = (FolderCoursesFragment2) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = contents.binding.recordRecycler;
        await(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder holder = CommunityJobsTest.boundRow(list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((View) ((FolderContentAdapter.VideoViewHolder) holder).binding.socialContainer).performClick();
        return activity;
    }

    @Test
    public void folderVideoOfAPurchasedCourseOpensThePlayer() throws Exception {
        signInSeedUser();
        FolderCourseTabContentsActivity activity = clickFolderVideo("1");
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void folderVideoOfAnUnpurchasedCourseStaysLocked() throws Exception {
        signInSeedUser();
        FolderCourseTabContentsActivity activity = clickFolderVideo("0");
        assertEquals("Purchase the course to play this video", SignInTest.awaitToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    static NewDownloadFragment videoDownloads() throws Exception {
        MainActivity main = dashboardTab(R.id.navigation_downloads);
        NewDownloadFragment2 downloads = (NewDownloadFragment2) main.getSupportFragmentManager().findFragmentByTag("NewDownloadFragment");
        for (androidx.fragment.app.Fragment f : downloads.getChildFragmentManager().getFragments()) {
            if (f instanceof NewDownloadFragment) {
                return (NewDownloadFragment) f;
            }
        }
        throw new AssertionError("no video downloads tab");
    }

    @Test
    public void downloadsTabWithoutDownloadsSaysSo() throws Exception {
        signInSeedUser();
        NewDownloadFragment videos = videoDownloads();
        assertEquals(View.VISIBLE, ((View) videos.binding.noItemLayout).getVisibility());
        assertEquals(videos.getString(R.string.no_videos_downloaded), ((android.widget.TextView) videos.binding.noDownloadMessage).getText().toString());
    }

    @Test
    public void freeClassesScreenListsTheFreeClasses() throws Exception {
        signInSeedUser();
        FreeClassActivity activity = Robolectric.buildActivity(FreeClassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeClassActivity.class).putExtra("examid", "SSC")).setup().get();
        FreeClassesFragment free = (FreeClassesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) free.binding.container;
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** Opens the seed user's purchased course from My courses, the server's configuration ordering its tabs (Timetable as given). */
    private MyCourseActivity openPurchasedCourseWithOrderedTabs(String timetable) throws Exception {
        signInSeedUser();
        ConfigurationModel config = AppConfig.instance.createDefaultConfiguration();
        config.configurationUpdated = "1";
        config.course.CONFIG_PAID_COURSE_TABS = "1";
        config.paidCourse.PC_ONLY_UPCOMING = timetable;
        config.paidCourse.PC_ONLY_UPCOMING_TITLE = "Timetable";
        serve(config);
        BottomMyCourseActivity myCourses = Robolectric.buildActivity(BottomMyCourseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MyCourseFragment fragment = (MyCourseFragment) myCourses.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(list, 0)));
        return openCourseTabs(AppStartTest.nextStarted(myCourses));
    }

    @Test
    public void timetableTabOfAPurchasedCourseListsItsClasses() throws Exception {
        ConfigurationModel saved = AppConfig.configuration;
        try {
            MyCourseActivity course = openPurchasedCourseWithOrderedTabs("1");
            int timetable = course.purchasedFragment.tabTitles.indexOf("Timetable");
            assertTrue(course.purchasedFragment.tabTitles.toString(), timetable >= 0);
            ((TabLayout) course.purchasedFragment.binding.tabs).getTabAt(timetable).select();
            shadowOf(Looper.getMainLooper()).idle();
            UpcomingMyCourseFragment[] shown = new UpcomingMyCourseFragment[1];
            await(() -> {
                for (androidx.fragment.app.Fragment f : course.purchasedFragment.getChildFragmentManager().getFragments()) {
                    if (f instanceof UpcomingMyCourseFragment && ((UpcomingMyCourseFragment) f).adapter != null) shown[0] = (UpcomingMyCourseFragment) f;
                }
                return shown[0] != null;
            });
            assertEquals(1, shown[0].adapter.getItemCount());
            assertEquals("Live: Syllogism", shown[0].courses.get(0).getTitle());
            assertEquals(View.VISIBLE, shown[0].recyclerView.getVisibility());
        } finally {
            AppConfig.configuration = saved;
        }
    }

    @Test
    public void timetableTabStaysHiddenUntilTheServerSwitchesItOn() throws Exception {
        ConfigurationModel saved = AppConfig.configuration;
        try {
            MyCourseActivity course = openPurchasedCourseWithOrderedTabs("0");
            assertFalse(course.purchasedFragment.tabTitles.isEmpty());
            assertFalse(course.purchasedFragment.tabTitles.contains("Timetable"));
        } finally {
            AppConfig.configuration = saved;
        }
    }
}
