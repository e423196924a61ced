package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.clickDrawerItem;
import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.AccountAndHomeJobsTest.textOf;
import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.NavDrawerType;
import notification.NotificationEntity;
import com.tornevo.core.viewmodel.NotificationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import apiserver.ApiServer;
import app.ui.CourseDetailFragment;
import app.ui.FeedFragment;
import app.ui.HomeFragment4;
import app.ui.WebViewFragment;

/** The dashboard's own entries: the home tiles, the toolbar menu, the bottom tabs and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest extends SignedInTestBase {

    /** The app from its start with the server's configuration naming the bottom tabs to show. */
    static MainActivity startAppWithTabs(String tabs) throws InterruptedException {
        ApiServer.data().getAsJsonObject("configuration").getAsJsonObject("basic").addProperty("BOTTOM_NAVIGATION_TABS", tabs);
        return startApp();
    }

    /** Taps the bottom tab with the given id. */
    static void tapTab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The web page a WebViewFragment of the activity has loaded. */
    static String loadedPage(androidx.fragment.app.FragmentActivity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        WebViewFragment page = CommunityJobsTest.fragment(activity, WebViewFragment.class);
        await(() -> page.binding != null);
        return shadowOf((WebView) page.binding.webView).getLastLoadedUrl();
    }

    @Test
    public void tilesSettingSwitchesOnTheTilesDashboardAndATileOpensItsScreen() throws Exception {
        MainActivity main = startAppWithTiles();
        assertTrue(main.currentFragment instanceof HomeFragment4);
        Activity screen = tapTile(main, "JOB_ALERTS");
        assertEquals("JobAlertActivity", screen.getClass().getSimpleName());
    }

    @Test
    public void courseTilesOpenTheirScreenOnce() throws Exception {
        MainActivity main = startAppWithTiles();
        for (String type : new String[]{"PAID_COURSES", "PAID_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_ONE"}) {
            tapTile(main, type);
            assertNull(type, shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void courseTeacherCardOpensThatTeachersCourses() throws Exception {
        app.ui.FolderCourseDetailFragment detail = CatalogueJobsTest.exploreFolderCourse("Banking Foundation");
        RecyclerView faculty = (RecyclerView) detail.binding.recyclerOne;
        await(() -> faculty.getAdapter().getItemCount() > 0);
        laidOut(faculty).getChildAt(0).performClick();
        com.tornevo.core.activity.FacultyActivity teacher = (com.tornevo.core.activity.FacultyActivity) follow(detail.requireActivity());
        app.ui.InstructorFragment page = CommunityJobsTest.fragment(teacher, app.ui.InstructorFragment.class);
        await(() -> page.courseRecycler.getAdapter() != null);
        landPendingAnswers();
        assertEquals(1, page.courseRecycler.getAdapter().getItemCount());
        assertTrue(CommunityJobsTest.rowText(page.courseRecycler, 0).contains("Banking Foundation"));
    }

    @Test
    public void freeCoursesTileListsTheCourses() throws Exception {
        com.tornevo.core.activity.CourseActivity courses = (com.tornevo.core.activity.CourseActivity) tapTile(startAppWithTiles(), "FREE_PAID_COURSE");
        app.ui.CourseListFragment list = CommunityJobsTest.fragment(courses, app.ui.CourseListFragment.class);
        assertTrue(textOf(CatalogueJobsTest.rowWith((RecyclerView) list.binding.listView, "Banking Foundation")).contains("Banking Foundation"));
    }

    @Test
    public void examsCoursesTileListsOnlyThatExamsCourses() throws Exception {
        // the Banking exam's courses (course category 2)
        String shown = coursesOfTheCoursesTileWith("examId", "2");
        assertTrue(shown.contains("Banking Foundation"));
        assertFalse(shown.contains("SSC CGL Complete Course"));
    }

    @Test
    public void folderTileListsOnlyThatFoldersCourses() throws Exception {
        ApiServer.data().getAsJsonArray("courses").get(1).getAsJsonObject().addProperty("parent_id", "31");
        assertFalse(coursesOfTheCoursesTileWith("folderId", "31").contains("SSC CGL Complete Course"));
    }

    /** The text of the course list that the dashboard's Courses tile (FOLDER_COURSES_FILTER) opens, the tile's field set to value; Banking Foundation is among them. */
    static String coursesOfTheCoursesTileWith(String field, String value) throws Exception {
        for (com.google.gson.JsonElement tile : ApiServer.data().getAsJsonArray("app_settings").get(0).getAsJsonObject().getAsJsonArray("tiles")) {
            if ("FOLDER_COURSES_FILTER".equals(tile.getAsJsonObject().get("type").getAsString())) {
                tile.getAsJsonObject().addProperty(field, value);
            }
        }
        Activity courses = tapTile(startAppWithTiles(), "FOLDER_COURSES_FILTER");
        PurchaseJobsTest.courseRow(courses, "Banking Foundation");
        landPendingAnswers();
        return textOf(laidOut((RecyclerView) courses.findViewById(R.id.course_recycler)));
    }

    @Test
    public void testsTabOfACourseOnlyTheUserHoldsListsOnlyItsSeries() throws Exception {
        add("my_courses", "{\"id\":\"180\",\"userid\":\"1\",\"courseName\":\"Private SSC Batch\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"501\",\"folderWiseCourse\":\"0\",\"enableTabsControl\":\"0\"}");
        add("test_series", "{\"id\":\"502\",\"title\":\"Banking Mock Series\",\"price\":\"0\",\"offerPrice\":\"0\",\"isPaid\":\"1\",\"logo\":\"\",\"exam\":\"Banking\"}");
        com.tornevo.core.activity.MyCourseActivity course = CourseContentJobsTest.openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_TEST = "1";
            c.paidCourse.PC_TEST_TITLE = "Tests";
        });
        app.ui.TestSeriesFragment tests = CourseContentJobsTest.openTab(course, "Tests", app.ui.TestSeriesFragment.class);
        await(() -> tests.adapter.getItemCount() > 0);
        landPendingAnswers();
        assertEquals(1, tests.adapter.getItemCount());
        assertTrue(CommunityJobsTest.rowText((RecyclerView) tests.binding.testSeriesRecycler, 0).contains("SSC CGL Mock Series"));
    }

    @Test
    public void previousYearsByExamTileShowsEveryExamsSubjects() throws Exception {
        add("free_class_subjects", "{\"subjectid\":\"22\",\"subject_name\":\"Banking Awareness\",\"subject_logo\":\"\",\"exam\":\"Banking\"}");
        Activity screen = tapTile(startAppWithTiles(), "PREVIOUS_YEAR_WITH_EXAMS");
        app.ui.YoutubeClassFragment classes = CommunityJobsTest.fragment((androidx.fragment.app.FragmentActivity) screen, app.ui.YoutubeClassFragment.class);
        ((androidx.viewpager.widget.ViewPager) classes.requireView().findViewById(R.id.youtube_tabs_viewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.FreeClassesFragment3 subjects = CommunityJobsTest.fragment(classes, app.ui.FreeClassesFragment3.class);
        RecyclerView list = CommunityJobsTest.shownList((RecyclerView) subjects.binding.contentView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(CommunityJobsTest.rowText(list, 1).contains("Banking Awareness"));
    }

    @Test
    public void homeCarouselShowsTheFetchedSlides() throws Exception {
        add("sliders", "{\"title\":\"Mock test week\",\"image\":\"\",\"url\":\"https://www.youtube.com/watch?v=Ab3dEf6hIj0\",\"typeflag\":\"3\",\"itemid\":\"102\",\"tileType\":\"\"}");
        HomeFragment4 home = (HomeFragment4) startAppWithTiles().currentFragment;
        com.smarteist.autoimageslider.SliderView slider = (com.smarteist.autoimageslider.SliderView) home.binding.slider;
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() == 2);
        slider.setCurrentPagePosition(1);
        slider.holder.itemView.performClick();
        com.tornevo.core.activity.YoutubePlayer2Activity player = (com.tornevo.core.activity.YoutubePlayer2Activity) follow(home.requireActivity());
        player.shareButton.performClick();
        Intent share = AppStartTest.nextStarted(player).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://www.youtube.com/watch?v=Ab3dEf6hIj0"));
    }

    @Test
    public void tilesDashboardGreetsTheUserByName() throws Exception {
        HomeFragment4 home = (HomeFragment4) startAppWithTiles().currentFragment;
        assertEquals("Hello Asha verma !", ((android.widget.TextView) home.binding.usernameText).getText().toString());
    }

    @Test
    public void standardDashboardGreetsTheUserByName() throws Exception {
        app.ui.HomeFragment7 home = (app.ui.HomeFragment7) startApp().currentFragment;
        assertEquals("Hello, Asha Verma!", home.greetingText.getText().toString());
    }

    @Test
    public void toolbarOpensTheNotificationsAndALinkNoticeShowsItsPage() throws Exception {
        NotificationEntity notice = new NotificationEntity();
        notice.notificationTitle = "Exam dates announced";
        notice.message = "SSC CGL dates are out";
        notice.itemId = "7";
        notice.itemType = "4";
        notice.url = "https://example.com/dates";
        notice.time = String.valueOf(System.currentTimeMillis());
        new NotificationViewModel(RuntimeEnvironment.getApplication()).addNotifications(notice);
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = laidOut((RecyclerView) main.findViewById(R.id.notification_recycler));
        assertEquals(1, list.getChildCount());
        assertTrue(textOf(list.getChildAt(0)).contains("Exam dates announced"));
        list.getChildAt(0).performClick();
        WebViewActivity page = (WebViewActivity) follow(main);
        assertEquals("https://example.com/dates", loadedPage(page));
    }

    @Test
    public void courseNotificationOpensTheCoursesDetails() throws Exception {
        NotificationEntity notice = new NotificationEntity();
        notice.notificationTitle = "New batch open";
        notice.message = "Enrol now";
        notice.itemId = "102";
        notice.itemType = "1";
        notice.time = String.valueOf(System.currentTimeMillis());
        new NotificationViewModel(RuntimeEnvironment.getApplication()).addNotifications(notice);
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut((RecyclerView) main.findViewById(R.id.notification_recycler)).getChildAt(0).performClick();
        com.tornevo.core.activity.SliderCourseActivity course = (com.tornevo.core.activity.SliderCourseActivity) follow(main);
        await(() -> course.getSupportFragmentManager().findFragmentById(course.containerId) instanceof CourseDetailFragment);
        CourseDetailFragment detail = (CourseDetailFragment) course.getSupportFragmentManager().findFragmentById(course.containerId);
        await(() -> textOf(detail.requireView()).contains("Banking Foundation"));
        assertEquals("499", detail.binding.statusText.getText().toString());
        assertSeen(detail.binding.statusText);
    }

    @Test
    public void folderCourseNotificationOpensTheCoursesDetails() throws Exception {
        add("courses", "{\"id\":\"121\",\"courseName\":\"Railway Folder Batch\",\"folderWiseCourse\":\"1\",\"isPaid\":\"0\",\"price\":\"599\",\"mrp\":\"799\"}");
        NotificationEntity notice = new NotificationEntity();
        notice.notificationTitle = "Railway batch open";
        notice.message = "Enrol now";
        notice.itemId = "121";
        notice.itemType = "7";
        notice.time = String.valueOf(System.currentTimeMillis());
        new NotificationViewModel(RuntimeEnvironment.getApplication()).addNotifications(notice);
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        laidOut((RecyclerView) main.findViewById(R.id.notification_recycler)).getChildAt(0).performClick();
        FolderCourseExploreActivity course = (FolderCourseExploreActivity) follow(main);
        await(() -> course.getSupportFragmentManager().findFragmentById(course.containerId) instanceof app.ui.FolderCourseDetailFragment);
        app.ui.FolderCourseDetailFragment detail = (app.ui.FolderCourseDetailFragment) course.getSupportFragmentManager().findFragmentById(course.containerId);
        await(() -> "Railway Folder Batch".equals(detail.binding.statusText.getText().toString()));
    }

    @Test
    public void toolbarSearchOpensTheChosenCoursesDetails() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.toolbar_search).performClick();
        SearchActivity search = (SearchActivity) follow(main);
        search.searchInput.setText("banking");
        search.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.resultsList.getAdapter() != null);
        RecyclerView list = laidOut(search.resultsList);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        ExampurStyleCourseActivity course = (ExampurStyleCourseActivity) follow(search);
        CourseDetailFragment detail = CommunityJobsTest.fragment(course, CourseDetailFragment.class);
        await(() -> textOf(detail.requireView()).contains("Banking Foundation"));
    }

    @Test
    public void configurationNamesTheBottomTabsAndCodeLabShowsItsPage() throws Exception {
        MainActivity main = startAppWithTabs("home,markets,code_lab,broadcast,profile");
        Menu tabs = main.bottomNavigationView.getMenu();
        assertEquals(5, tabs.size());
        assertEquals("Code Lab", tabs.getItem(2).getTitle().toString());
        tapTab(main, R.id.navigation_code_lab);
        assertEquals("https://codeeditor.example/code-editor123", loadedPage(main));
    }

    @Test
    public void folderSubscriptionsTabListsTheFolderCoursesAndOpensOne() throws Exception {
        add("courses", "{\"id\":\"120\",\"courseName\":\"SSC Folder Pass\",\"folderWiseCourse\":\"1\",\"isPaid\":\"0\",\"price\":\"499\",\"mrp\":\"699\"}");
        MainActivity main = startAppWithTabs("home,folder_subscriptions");
        tapTab(main, R.id.navigation_folder_subscriptions);
        RecyclerView list = CommunityJobsTest.shownList(main.findViewById(R.id.courses));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(CommunityJobsTest.rowText(list, 0).contains("SSC Folder Pass"));
        CommunityJobsTest.boundRow(list, 0).itemView.performClick();
        FolderCourseExploreActivity explore = (FolderCourseExploreActivity) follow(main);
        app.ui.FolderCourseDetailFragment detail = (app.ui.FolderCourseDetailFragment) explore.getSupportFragmentManager().findFragmentById(explore.containerId);
        assertEquals("SSC Folder Pass", detail.binding.statusText.getText().toString());
    }

    @Test
    public void freeCourseTabShowsTheLiveFreeClassesAndTheContentOfEveryExam() throws Exception {
        MainActivity main = startAppWithTabs("home,free_course");
        tapTab(main, R.id.navigation_free_course);
        await(() -> textOf(laidOut(main.findViewById(R.id.content))).contains("Free class: Percentages"));
        assertFalse(textOf(main.findViewById(R.id.content)).contains("Free class: Banking basics"));
        app.ui.FreeClassesFragment2 free = (app.ui.FreeClassesFragment2) main.currentFragment;
        assertRowSeen((RecyclerView) CommunityJobsTest.fragment(free, app.ui.FreeClassesFragment4.class).binding.titleView, "Free class: Percentages");
        ((com.google.android.material.tabs.TabLayout) free.binding.thirdView).getTabAt(free.tabTitles.indexOf("Content")).view.performClick();
        app.ui.FreeClassesFragment3 content = CommunityJobsTest.fragment(free, app.ui.FreeClassesFragment3.class);
        RecyclerView subjects = CommunityJobsTest.shownList((RecyclerView) content.binding.contentView);
        shownRow(subjects, 0);
        assertRowSeen(subjects, "Reasoning");
    }

    @Test
    public void marketsTabShowsItsIndexLinksBelowTheSlider() throws Exception {
        MainActivity main = startAppWithTabs("home,markets");
        tapTab(main, R.id.navigation_markets);
        RecyclerView indexes = CommunityJobsTest.shownList(main.findViewById(R.id.commonIndexRecycler));
        assertSeen(CatalogueJobsTest.find(shownRow(indexes, 0), android.widget.ImageView.class));
    }

    @Test
    public void drawerSyllabusListsTheSyllabusWithItsViewButton() throws Exception {
        MainActivity main = startApp();
        clickDrawerItem(main, NavDrawerType.SYLLABUS);
        com.tornevo.core.activity.SyllabusActivity syllabus = (com.tornevo.core.activity.SyllabusActivity) follow(main);
        RecyclerView list = CommunityJobsTest.shownList(CommunityJobsTest.fragment(syllabus, app.ui.StockTrackerAdapter.class).recyclerView);
        assertSeen(assertRowSeen(list, "SSC CGL syllabus").findViewById(R.id.viewButton));
    }

    @Test
    public void drawerTermsShowTheTermsPage() throws Exception {
        MainActivity main = startApp();
        clickDrawerItem(main, NavDrawerType.TERMS_CONDITIONS);
        assertEquals(main.getString(R.string.terms_conditions_url), loadedPage(main));
    }

    @Test
    public void drawerCallUsDialsTheFetchedNumberOnTheFirstTap() throws Exception {
        add("social_links", "{\"type\":\"phone\",\"url\":\"9876501234\",\"position\":\"3\"}");
        MainActivity main = startApp();
        await(() -> !main.configHelper.readList("SOCIAL_LINKS", com.tornevo.core.viewmodel.BaseViewModel.listType(com.tornevo.core.model.SocialLinksModel.class)).isEmpty());
        clickDrawerItem(main, NavDrawerType.CALL_US);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9876501234", dial.getDataString());
    }

    @Test
    public void whatsappHelpTabOpensAChatWithTheFetchedNumber() throws Exception {
        add("social_links", "{\"type\":\"whatsapp\",\"url\":\"9876512345\",\"position\":\"4\"}");
        MainActivity main = startAppWithTabs("home,whatsapp_help");
        await(() -> !main.configHelper.readList("SOCIAL_LINKS", com.tornevo.core.viewmodel.BaseViewModel.listType(com.tornevo.core.model.SocialLinksModel.class)).isEmpty());
        android.content.ComponentName whatsapp = new android.content.ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(whatsapp);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        tapTab(main, R.id.navigation_whatsapp_help);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=+919876512345", chat.getDataString());
    }

    @Test
    public void drawerFeedShowsTheFeedPosts() throws Exception {
        MainActivity main = startAppWithTabs("home,my_courses,downloads,profile");
        clickDrawerItem(main, NavDrawerType.FEED);
        shadowOf(Looper.getMainLooper()).idle();
        FeedFragment feed = CommunityJobsTest.fragment(main, FeedFragment.class);
        RecyclerView list = CommunityJobsTest.shownList((RecyclerView) feed.binding.thirdView);
        assertTrue(CommunityJobsTest.rowText(list, 1).contains("Admit card released"));
    }

    @Test
    public void popUpOfferOfTheNextStartOpensItsScreen() throws Exception {
        ApiServer.data().getAsJsonArray("popups").remove(0);
        add("popups", "{\"id\":\"2\",\"title\":\"New job alerts every day\",\"typeFlag\":\"9\",\"itemId\":\"\",\"url\":\"\",\"imageLink\":\"\",\"tileType\":\"JOB_ALERTS\"}");
        MainActivity first = startApp();
        await(() -> !first.popUpViewModel.getPopUps().isEmpty());
        MainActivity main = startApp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(textOf(main.popUpDialog.getWindow().getDecorView()).contains("New job alerts every day"));
        ((AlertDialog) main.popUpDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(follow(main) instanceof JobAlertActivity);
        assertFalse(main.popUpDialog.isShowing());
    }

    @Test
    public void updateCheckRunsAtStartAndTheStoreHasNoUpdate() throws Exception {
        ShadowLog.clear();
        MainActivity main = startApp();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(main.appUpdateManager);
        assertTrue(ShadowLog.getLogsForTag("Exampur").stream().anyMatch(log -> "No Update Available".equals(log.msg)));
    }

    // O. Help, feedback & misc

    @Test
    public void drawerTestimonialIsKeptForReview() throws Exception {
        MainActivity main = startApp();
        clickDrawerItem(main, NavDrawerType.TESTIMONIAL);
        com.tornevo.core.activity.TestimonialActivity activity = (com.tornevo.core.activity.TestimonialActivity) follow(main);
        ((android.widget.RatingBar) activity.binding.ratingBar).setRating(4);
        ((android.widget.EditText) activity.binding.reviewInput).setText("The mock tests match the real exam.");
        ((android.view.View) activity.binding.submitButton).performClick();
        assertEquals("Thank you! Your testimonial will be shown after review", SignInTest.awaitToast());
        com.google.gson.JsonObject kept = ApiServer.data().getAsJsonArray("testimonials").get(ApiServer.data().getAsJsonArray("testimonials").size() - 1).getAsJsonObject();
        assertEquals("The mock tests match the real exam.", kept.get("testimonial").getAsString());
        assertEquals("4", kept.get("rating").getAsString());
        assertEquals("Asha Verma", kept.get("name").getAsString());
    }

    @Test
    public void helpOffersWhatsappTelegramAndCallWhenConfigured() throws Exception {
        serverConfiguration(c -> {
            c.social.WHATSAPP_SUPPORT_IN_HELP_FRAGMENT = "1";
            c.social.TELEGRAM_SUPPORT_IN_HELP_FRAGMENT = "1";
            c.social.CALL_US_IN_HELP_FRAGMENT = "1";
        });
        MainActivity main = startApp();
        clickDrawerItem(main, NavDrawerType.HELP);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.whatsapp_support).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+910000000000", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.telegram_support).performClick();
        assertEquals("https://t.me/examplesupport", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    // B. Social help: the drawer's links, each opened in the browser by its View button

    @Test
    public void drawerSocialHelpOpensALinkInTheBrowser() throws Exception {
        add("quick_links", "{\"title\":\"Exam help on Telegram\",\"image\":\"\",\"link\":\"https://t.me/examhelp\"}");
        MainActivity main = startApp();
        clickDrawerItem(main, NavDrawerType.SOCIAL_HELP);
        com.tornevo.core.activity.QuickLinksActivity links = (com.tornevo.core.activity.QuickLinksActivity) follow(main);
        await(() -> links.adapter.getItemCount() == 2);
        RecyclerView list = laidOut(links.listView);
        assertTrue(textOf(list.getChildAt(1)).contains("Exam help on Telegram"));
        list.getChildAt(1).findViewById(R.id.view).performClick();
        Intent browser = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://t.me/examhelp", browser.getDataString());
    }
}
