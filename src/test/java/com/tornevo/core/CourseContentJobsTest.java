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
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import apiserver.ApiServer;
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

    /** My Courses, from the dashboard's bottom tab. */
    static MyCourseFragment myCourses(MainActivity main) {
        main.bottomNavigationView.findViewById(R.id.navigation_my_courses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (MyCourseFragment) main.getSupportFragmentManager().findFragmentByTag("MyCourseFragment");
    }

    /** The app from its start (with the server's configuration given, if any): My Courses' first course tapped, and the screen it opens. */
    static android.app.Activity openPurchasedCourse(java.util.function.Consumer<ConfigurationModel> settings) throws Exception {
        if (settings != null) {
            serverConfiguration(settings);
        }
        MainActivity main = startApp();
        RecyclerView list = myCourses(main).binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(clickRow(row(list, 0)));
        return follow(main);
    }

    /** The seed user's purchased course from My Courses, its tabs ordered by the server's configuration. */
    static MyCourseActivity openPurchasedCourseTabs(java.util.function.Consumer<ConfigurationModel> settings) throws Exception {
        signInSeedUser();
        MyCourseActivity course = (MyCourseActivity) openPurchasedCourse(c -> {
            c.course.CONFIG_PAID_COURSE_TABS = "1";
            settings.accept(c);
        });
        shadowOf(Looper.getMainLooper()).idle();
        return course;
    }

    /** Taps the course's tab with the title and returns its fragment once shown. */
    static <T extends androidx.fragment.app.Fragment> T openTab(MyCourseActivity course, String title, Class<T> type) throws Exception {
        int index = course.purchasedFragment.tabTitles.indexOf(title);
        assertTrue(course.purchasedFragment.tabTitles.toString(), index >= 0);
        ((TabLayout) course.purchasedFragment.binding.tabs).getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the pager's scroll to the tab ends as the window draws it
        course.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)));
        return tab(course, type);
    }

    @Test
    public void myCoursesTabOpensThePurchasedCourseWithItsPaidTabs() throws Exception {
        signInSeedUser();
        android.app.Activity opened = openPurchasedCourse(c -> {
            c.course.RECORDED_TAB_NAME = "Content";
            c.course.ALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = "1";
            c.course.DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = "1";
        });
        assertEquals(MyCourseActivity.class, opened.getClass());
        assertEquals("101", opened.getIntent().getStringExtra("courseid"));
        assertEquals("1", opened.getIntent().getStringExtra("isPurchased"));
        MyCourseActivity course = (MyCourseActivity) opened;
        assertTrue(course.purchasedFragment.tabTitles.contains(course.getString(R.string.my_doubts)));
        assertTrue(course.purchasedFragment.tabTitles.contains("All doubts"));
        assertEquals(course.purchasedFragment.tabTitles.size(), ((TabLayout) course.purchasedFragment.binding.tabs).getTabCount());
    }

    @Test
    public void purchasedFolderCourseOpensItsEmptyFolderWithNoContents() throws Exception {
        signInSeedUser();
        add("records", "{\"id\":\"909\",\"title\":\"Chapter 9\",\"courseId\":\"105\",\"materialType\":\"FOLDER\",\"parentId\":\"0\",\"quizTitleId\":\"0\"}");
        ApiServer.data().getAsJsonArray("my_courses").get(0).getAsJsonObject().addProperty("id", "105");
        ApiServer.data().getAsJsonArray("my_courses").get(0).getAsJsonObject().addProperty("folderWiseCourse", "1");
        android.app.Activity opened = openPurchasedCourse(null);
        assertEquals(FolderCourseTabContentsActivity.class, opened.getClass());
        assertEquals("SSC CGL Complete Course", new com.tornevo.core.viewmodel.FolderCourseViewModel(RuntimeEnvironment.getApplication()).getSelectedCourse().getCourseName());
        FolderCoursesFragment2 contents = (FolderCoursesFragment2) ((FolderCourseTabContentsActivity) opened).getSupportFragmentManager().getFragments().get(0);
        await(() -> contents.binding.noData.layout.getVisibility() == View.VISIBLE);
        assertEquals("No Contents", contents.binding.noData.text.getText().toString());
        assertSeen(contents.binding.noData.text);
    }

    @Test
    public void purchasedCourseDetailsBottomBarOpensTheCourse() throws Exception {
        signInSeedUser();
        add("courses", "{\"id\":\"105\",\"courseName\":\"CHSL Crash Course\",\"examCategory\":\"SSC\",\"price\":\"499\",\"mrp\":\"999\",\"isPaid\":\"1\",\"courseThumbnail\":\"\",\"courseDemoPdf\":\"\",\"courseDemoVideo\":\"\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\"}");
        serverConfiguration(c -> c.course.EXAMPUR_STYLE_PAID_COURSE = "0");
        com.tornevo.core.activity.CourseActivity courses = (com.tornevo.core.activity.CourseActivity) tapTile(startAppWithTiles(), "PAID_COURSES_FILTER");
        app.ui.CourseListFragment list = (app.ui.CourseListFragment) courses.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = CatalogueJobsTest.awaitList(courses, ((View) list.binding.listView).getId());
        app.ui.adapter.CourseListAdapter3.CourseViewHolder row = (app.ui.adapter.CourseListAdapter3.CourseViewHolder) CommunityJobsTest.boundRow(rows, rows.getAdapter().getItemCount() - 1);
        ((View) row.binding.recyclerOne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.CourseDetailFragment detail = (app.ui.CourseDetailFragment) courses.getSupportFragmentManager().findFragmentById(courses.containerId);
        assertEquals("CHSL Crash Course", detail.binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, ((View) detail.binding.bottomBar).getVisibility());
        ((View) detail.binding.bottomBar).performClick();
        Intent next = AppStartTest.nextStarted(courses);
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", next.getStringExtra("courseid"));
        assertEquals("1", next.getStringExtra("isPurchased"));
    }

    @Test
    public void myCoursesOfMoreThanTenPurchasesListEachCourseOnceAsTheUserScrolls() throws Exception {
        signInSeedUser();
        for (int i = 1; i <= 12; i++) {
            add("my_courses", "{\"id\":\"" + (200 + i) + "\",\"userid\":\"1\",\"courseName\":\"Bought course " + i + "\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\"}");
        }
        MyCourseFragment fragment = myCourses(startApp());
        RecyclerView list = fragment.binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        LiveClassJobsTest.scrollThrough(list, 11, 400);
        // the next page comes a second after the list reaches its end
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (com.tornevo.core.model.CourseModel course : fragment.adapter.courses) {
            ids.add(course.getId());
        }
        assertEquals(13, fragment.adapter.courses.size());
        assertEquals(13, ids.size());
    }

    @Test
    public void myCoursesWithoutPurchaseShowsTheEmptyState() throws Exception {
        signedIn("{\"id\":\"2\",\"name\":\"Asha Verma\",\"email\":\"asha@example.com\",\"appCategory\":\"1\",\"token\":\"t1\"}");
        MyCourseFragment fragment = myCourses(startApp());
        await(() -> fragment.binding.noCourseLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, fragment.binding.courseRecycler.getVisibility());
        assertEquals("You have not purchased any course yet", ((android.widget.TextView) fragment.binding.noPurchaseText).getText().toString());
        assertTrue(AccountAndHomeJobsTest.laidOut(fragment.binding.getRoot()).findViewById(R.id.ypu_have_no_purchase).isShown());
    }

    private MyCourseActivity openCourseTabs(Intent intent) throws Exception {
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return course;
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
    public void recordedTabLeadsFromSubjectToTopicsToConceptsToAPlayingLecture() throws Exception {
        add("records", "{\"id\":\"908\",\"title\":\"Letter shifting lecture\",\"courseId\":\"101\",\"subjectId\":\"21\",\"topicId\":\"31\",\"conceptId\":\"41\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"06-01-2025 10:00 AM\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/908.mp4\",\"thumbnail\":\"\"}");
        signInSeedUser();
        MyCourseActivity course = (MyCourseActivity) openPurchasedCourse(null);
        shadowOf(Looper.getMainLooper()).idle();
        RecordedCourseFragment recorded = openTab(course, course.purchasedFragment.recordedTitle, RecordedCourseFragment.class);
        RecyclerView subjects = (RecyclerView) recorded.binding.contentView;
        await(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 2);
        assertFalse(((View) course.purchasedFragment.binding.noInternetLayout).isShown());
        assertSeen((View) course.purchasedFragment.binding.tabs);
        assertSeen(CatalogueJobsTest.find(shownRow(subjects, 0), android.widget.TextView.class));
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
        assertTrue(clickRow(row(topics.listView, 0)));
        com.tornevo.core.activity.PaidCourseRecordActivity records = (com.tornevo.core.activity.PaidCourseRecordActivity) follow(topics);
        await(() -> records.adapter.getItemCount() > 0);
        int lecture = 0;
        while (!AccountAndHomeJobsTest.textOf(row(records.listView, lecture)).contains("Letter shifting lecture")) {
            lecture++;
        }
        View lectureRow = row(records.listView, lecture);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(lectureRow.findViewById(R.id.layout).performClick());
        assertEquals("Letter shifting lecture", ((com.tornevo.core.activity.StreamingActivity) follow(records)).binding.titleView.getText().toString());
    }

    @Test
    public void recordedTabOfACourseWithoutSubjectsSaysSo() throws Exception {
        apiserver.ApiServer.data().add("course_subjects", new com.google.gson.JsonArray());
        signInSeedUser();
        MyCourseActivity course = (MyCourseActivity) openPurchasedCourse(null);
        shadowOf(Looper.getMainLooper()).idle();
        RecordedCourseFragment recorded = openTab(course, course.purchasedFragment.recordedTitle, RecordedCourseFragment.class);
        android.widget.TextView message = (android.widget.TextView) recorded.binding.titleView;
        await(() -> "No data available".contentEquals(message.getText()));
        assertSeen(message);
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
    public void videoDownloadedWhileTheDownloadsTabIsOpenPlaysWhileItsFileStaysScrambled() throws Exception {
        String link = System.getProperty("api.base.url") + "files/905.mp4";
        ApiServer.data().getAsJsonArray("records").get(ApiServer.data().getAsJsonArray("records").size() - 1).getAsJsonObject().addProperty("downloadLink", link);
        signInSeedUser();
        MainActivity main = startAppWithTiles();
        com.tornevo.core.activity.StreamingActivity video = PlayerJobsTest.playVideo(PlayerJobsTest.folderContents(main, 1), 0);
        main.findViewById(R.id.navigation_downloads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewDownloadFragment videos = CommunityJobsTest.fragment(CommunityJobsTest.fragment(main, NewDownloadFragment2.class), NewDownloadFragment.class);
        // the download finishes while the Downloads tab is open, which scrambles its file
        video.binding.highQualityDownload.performClick();
        await(() -> "1".equals(videos.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).encryption));
        android.provider.Settings.System.putString(main.getContentResolver(), "auto_time", "1");
        CommunityJobsTest.boundRow((RecyclerView) videos.binding.recyclerView, 0).itemView.performClick();
        com.tornevo.core.activity.ExoActivity offline = (com.tornevo.core.activity.ExoActivity) follow(main);
        byte[] served;
        try (java.io.InputStream in = new java.net.URL(link).openStream()) {
            served = in.readAllBytes();
        }
        java.nio.file.Path played = java.nio.file.Paths.get(offline.player.getCurrentMediaItem().localConfiguration.uri.getPath());
        assertTrue(java.util.Arrays.equals(served, java.nio.file.Files.readAllBytes(played)));
        assertFalse(java.util.Arrays.equals(served, java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(offline.model.savedPath))));
    }

    @Test
    public void freeClassesTileListsEveryExamsFreeClasses() throws Exception {
        signInSeedUser();
        add("free_classes", "{\"title\":\"Free class: Syllogism\",\"file_link\":\"\",\"pdf_link\":\"\",\"date_and_time\":\"2025-01-08 10:00:00\",\"exam\":\"SSC\",\"type\":\"1\"}");
        FreeClassActivity activity = (FreeClassActivity) tapTile(startAppWithTiles(), "FREE_COURSES");
        FreeClassesFragment free = (FreeClassesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = (RecyclerView) free.binding.container;
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(CommunityJobsTest.rowText(list, 2).contains("Free class: Syllogism"));
    }

    @Test
    public void freeClassesWithoutClassesSayThereAreNone() throws Exception {
        signInSeedUser();
        ApiServer.data().add("free_classes", new com.google.gson.JsonArray());
        FreeClassActivity activity = (FreeClassActivity) tapTile(startAppWithTiles(), "FREE_COURSES");
        FreeClassesFragment free = (FreeClassesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        await(() -> ((View) free.binding.container).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, ((View) free.binding.imageUp).getVisibility());
        assertEquals(View.VISIBLE, free.binding.upOrDownTitle.getVisibility());
    }

    @Test
    public void telegramTabListsTheCoursesChannels() throws Exception {
        add("telegram", "{\"course_id\":\"101\",\"item_type\":\"1\",\"group_name\":\"CGL doubts channel\",\"link\":\"https://t.me/cgl_doubts\",\"image\":\"" + picture("cgl.png") + "\"}");
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_TELEGRAM = "1";
            c.paidCourse.PC_TELEGRAM_TITLE = "Telegram";
        });
        app.ui.TelegramFragment telegram = openTab(course, "Telegram", app.ui.TelegramFragment.class);
        RecyclerView channels = telegram.binding.list;
        await(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 1);
        assertRowSeen(channels, "CGL doubts channel");
    }

    @Test
    public void quizTabsAttemptOpensTheQuiz() throws Exception {
        add("quiz_titles", "{\"id\":\"811\",\"courseId\":\"101\",\"title\":\"CGL quiz 1\",\"exam\":\"SSC\",\"time\":\"600\",\"marks\":\"2\",\"totalquestion\":\"2\",\"checkattempt\":\"0\",\"showSolutions\":\"1\",\"showSolutionsVideo\":\"1\",\"quizSolutionsVideo\":\"https://cdn.example.com/811.mp4\",\"showInstantSolution\":\"0\",\"showExplanation\":\"0\"}");
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_QUIZ = "1";
            c.paidCourse.PC_QUIZ_TITLE = "Quiz";
        });
        app.ui.CourseQuizFragment quizzes = openTab(course, "Quiz", app.ui.CourseQuizFragment.class);
        await(() -> quizzes.adapter != null);
        app.ui.adapter.QuizListAdapter.QuizViewHolder quiz = (app.ui.adapter.QuizListAdapter.QuizViewHolder) CommunityJobsTest.boundRow(quizzes.binding.recyclerView, quizzes.adapter.getItemCount() - 1);
        assertEquals("CGL quiz 1", quiz.binding.quizTitle.getText().toString());
        quiz.binding.quizAttempt.performClick();
        Intent next = AppStartTest.nextStarted(course);
        assertEquals(com.tornevo.core.activity.VideoQuizAttemptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("811", ((com.tornevo.core.model.QuizTitleModel) next.getSerializableExtra("quizTitleModel")).getId());
        quiz.binding.solution.performClick();
        com.tornevo.core.activity.CustomExoPlayerActivity solution = (com.tornevo.core.activity.CustomExoPlayerActivity) follow(course);
        assertEquals("CGL quiz 1", solution.titleView.getText().toString());
        assertEquals("https://cdn.example.com/811.mp4", solution.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void quizTabListsOnlyTheCoursesOwnQuizzes() throws Exception {
        add("quiz_titles", "{\"id\":\"811\",\"courseId\":\"101\",\"title\":\"CGL quiz 1\",\"exam\":\"SSC\",\"totalquestion\":\"2\",\"checkattempt\":\"0\",\"showSolutionsVideo\":\"0\"}");
        add("quiz_titles", "{\"id\":\"812\",\"courseId\":\"102\",\"title\":\"Banking quiz 1\",\"exam\":\"Banking\",\"totalquestion\":\"2\",\"checkattempt\":\"0\",\"showSolutionsVideo\":\"0\"}");
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_QUIZ = "1";
            c.paidCourse.PC_QUIZ_TITLE = "Quiz";
        });
        app.ui.CourseQuizFragment quizzes = openTab(course, "Quiz", app.ui.CourseQuizFragment.class);
        await(() -> quizzes.adapter != null);
        landPendingAnswers();
        assertEquals(1, quizzes.adapter.getItemCount());
        assertRowSeen(quizzes.binding.recyclerView, "CGL quiz 1");
    }

    @Test
    public void quizOfAnUnpurchasedCourseStaysShut() throws Exception {
        signInSeedUser();
        serverConfiguration(c -> {
            c.course.RECORDED_TAB_NAME = "Content";
            c.course.QUIZ_IN_PURCHASED_COURSE = "1";
        });
        add("quiz_titles", "{\"id\":\"812\",\"courseId\":\"102\",\"title\":\"Banking quiz 1\",\"totalquestion\":\"2\",\"checkattempt\":\"0\",\"showSolutionsVideo\":\"0\"}");
        MyCourseActivity course = openCourseTabs(new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "102").putExtra("testid", "0").putExtra("isPurchased", "0"));
        app.ui.CourseQuizFragment quizzes = openTab(course, "Quiz", app.ui.CourseQuizFragment.class);
        await(() -> quizzes.adapter != null);
        ((app.ui.adapter.QuizListAdapter.QuizViewHolder) CommunityJobsTest.boundRow(quizzes.binding.recyclerView, 0)).binding.quizAttempt.performClick();
        assertEquals("You have to purchase the course to attempt this quiz", SignInTest.awaitToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void timetableTabOfAPurchasedCourseListsItsClasses() throws Exception {
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_ONLY_UPCOMING = "1";
            c.paidCourse.PC_ONLY_UPCOMING_TITLE = "Timetable";
        });
        UpcomingMyCourseFragment timetable = openTab(course, "Timetable", UpcomingMyCourseFragment.class);
        await(() -> timetable.adapter != null);
        assertEquals(1, timetable.adapter.getItemCount());
        assertEquals("Live: Syllogism", timetable.courses.get(0).getTitle());
        assertRowSeen(timetable.recyclerView, "Live: Syllogism");
    }

    @Test
    public void testsTabOfAPurchasedCourseOpensItsSeriesWithNoTestsAsEmpty() throws Exception {
        ApiServer.data().getAsJsonArray("my_courses").get(ApiServer.data().getAsJsonArray("my_courses").size() - 1).getAsJsonObject().addProperty("test_series_id", "501");
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("test_series_id", "501");
        ApiServer.data().getAsJsonArray("test_series").get(0).getAsJsonObject().addProperty("isPaid", "1");
        ApiServer.data().add("test_titles", new com.google.gson.JsonArray());
        ApiServer.data().add("subjective_tests", new com.google.gson.JsonArray());
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_TEST = "1";
            c.paidCourse.PC_TEST_TITLE = "Tests";
        });
        app.ui.TestSeriesFragment tests = openTab(course, "Tests", app.ui.TestSeriesFragment.class);
        RecyclerView list = (RecyclerView) tests.binding.testSeriesRecycler;
        await(() -> tests.adapter.getItemCount() > 0);
        assertTrue(CommunityJobsTest.rowText(list, 0).contains("SSC CGL Mock Series"));
        assertTrue(clickRow(row(list, 0)));
        com.tornevo.core.activity.NewTestTitleActivity papers = (com.tornevo.core.activity.NewTestTitleActivity) follow(course);
        assertEquals("1", papers.getIntent().getStringExtra("isPurchased"));
        app.ui.TestSeriesTitleFragment titles = CommunityJobsTest.fragment(papers, app.ui.TestSeriesTitleFragment.class);
        await(() -> titles.binding.noDataLayout.getVisibility() == View.VISIBLE);
        assertSeen(titles.binding.noDataLayout.findViewById(R.id.no_data_text));
        assertEquals(View.GONE, titles.binding.noNetworkLayout.getVisibility());
    }

    @Test
    public void testsTabOfACourseListsOnlyTheSeriesTheCourseNames() throws Exception {
        ApiServer.data().getAsJsonArray("my_courses").get(0).getAsJsonObject().addProperty("test_series_id", "501");
        ApiServer.data().getAsJsonArray("courses").get(0).getAsJsonObject().addProperty("test_series_id", "501");
        ApiServer.data().getAsJsonArray("courses").get(1).getAsJsonObject().addProperty("test_series_id", "502");
        add("test_series", "{\"id\":\"502\",\"title\":\"Banking Mock Series\",\"price\":\"0\",\"offerPrice\":\"0\",\"isPaid\":\"1\",\"logo\":\"\",\"exam\":\"Banking\"}");
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_TEST = "1";
            c.paidCourse.PC_TEST_TITLE = "Tests";
        });
        app.ui.TestSeriesFragment tests = openTab(course, "Tests", app.ui.TestSeriesFragment.class);
        await(() -> tests.adapter.getItemCount() > 0);
        landPendingAnswers();
        assertEquals(1, tests.adapter.getItemCount());
        assertRowSeen((RecyclerView) tests.binding.testSeriesRecycler, "SSC CGL Mock Series");
    }

    @Test
    public void folderContentSearchListsOnlyTheLecturesFound() throws Exception {
        add("records", "{\"id\":\"906\",\"parentId\":\"904\",\"title\":\"Folder lecture 2\",\"courseId\":\"104\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"2025-01-07 10:00:00\",\"fileLink\":\"\",\"downloadLink\":\"\",\"thumbnail\":\"\"}");
        ApiServer.data().getAsJsonArray("my_courses").get(0).getAsJsonObject().addProperty("id", "104");
        ApiServer.data().getAsJsonArray("my_courses").get(0).getAsJsonObject().addProperty("folderWiseCourse", "1");
        signInSeedUser();
        FolderCourseTabContentsActivity opened = (FolderCourseTabContentsActivity) openPurchasedCourse(c -> c.course.FOLDER_CONTENT_SEARCH = "1");
        FolderCoursesFragment2 contents = (FolderCoursesFragment2) opened.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = contents.binding.recordRecycler;
        await(() -> list.getAdapter().getItemCount() == 2);
        assertSeen(contents.binding.searchText);
        contents.binding.searchText.setText("lecture 2");
        contents.binding.searchText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        landPendingAnswers();
        assertEquals(1, list.getAdapter().getItemCount());
        assertRowSeen(list, "Folder lecture 2");
    }

    @Test
    public void doubtsTabOffersTheCoursesOwnTeachers() throws Exception {
        signInSeedUser();
        MyCourseActivity course = (MyCourseActivity) openPurchasedCourse(c -> {
            c.course.RECORDED_TAB_NAME = "Content";
            c.course.DOUBTS_IN_PURCHASED_COURSE_FRAGMENT = "1";
        });
        app.ui.CustomDoubtsFragment doubts = openTab(course, course.getString(R.string.my_doubts), app.ui.CustomDoubtsFragment.class);
        android.widget.Spinner teachers = (android.widget.Spinner) doubts.binding.spinner;
        await(() -> teachers.getAdapter() != null);
        landPendingAnswers();
        assertEquals(2, teachers.getAdapter().getCount());
        assertEquals("Meera Singh", teachers.getAdapter().getItem(1));
        assertSeen(teachers);
    }

    @Test
    public void recordedUpcomingTabListsTheCoursesClassesAndPlaysOne() throws Exception {
        add("records", "{\"id\":\"907\",\"title\":\"Recorded: Coding decoding\",\"courseId\":\"101\",\"ytFlag\":\"0\",\"thumbnail\":\"\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"2025-01-07 10:00:00\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"0\",\"fileLink\":\"https://cdn.example.com/907.m3u8\",\"downloadLink\":\"\"}");
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_RECORDED_UPCOMING = "1";
            c.paidCourse.PC_RECORDED_UPCOMING_TITLE = "All classes";
        });
        app.ui.RecordedUpcomingFragment all = openTab(course, "All classes", app.ui.RecordedUpcomingFragment.class);
        await(() -> all.recordedAdapter != null);
        assertEquals(View.VISIBLE, all.recordedRecycler.getVisibility());
        assertEquals(3, all.recordedAdapter.getItemCount());
        assertTrue(CommunityJobsTest.rowText(all.recordedRecycler, 0).contains("Live: Number series"));
        app.ui.adapter.RecordAdapter.RecordRowHolder lecture = (app.ui.adapter.RecordAdapter.RecordRowHolder) CommunityJobsTest.boundRow(all.recordedRecycler, 1);
        assertTrue(AccountAndHomeJobsTest.textOf(lecture.itemView).contains("Recorded: Coding decoding"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shownRow(all.recordedRecycler, 1);
        assertRowSeen(all.recordedRecycler, "Recorded: Coding decoding");
        lecture.binding.bottomLayout.performClick();
        Intent next = AppStartTest.nextStarted(course);
        assertEquals("Recorded: Coding decoding", ((com.tornevo.core.activity.StreamingActivity) launch(next)).binding.titleView.getText().toString());
    }

    @Test
    public void recordedUpcomingTabWithoutClassesSaysSo() throws Exception {
        ApiServer.data().add("records", new com.google.gson.JsonArray());
        ApiServer.data().add("upcoming_classes", new com.google.gson.JsonArray());
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_RECORDED_UPCOMING = "1";
            c.paidCourse.PC_RECORDED_UPCOMING_TITLE = "All classes";
        });
        app.ui.RecordedUpcomingFragment all = openTab(course, "All classes", app.ui.RecordedUpcomingFragment.class);
        landPendingAnswers();
        assertEquals(all.getString(R.string.no_data_available), all.noDataText.getText().toString());
        assertSeen(all.noDataText);
    }

    @Test
    public void lecturesSecondPdfButtonOpensItsSecondPdf() throws Exception {
        String lecture = "\"courseId\":\"101\",\"ytFlag\":\"0\",\"thumbnail\":\"\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"2025-01-07 10:00:00\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"0\",\"fileLink\":\"https://cdn.example.com/918.m3u8\",\"downloadLink\":\"\",\"saveFlag\":\"1\",\"pdfLink2\":\"https://cdn.example.com/918-practice.pdf\"";
        add("records", "{\"id\":\"918\",\"title\":\"Recorded: Series with practice sheet\"," + lecture + ",\"pdfLink\":\"\"}");
        add("records", "{\"id\":\"919\",\"title\":\"Recorded: Series with notes and sheet\"," + lecture + ",\"pdfLink\":\"https://cdn.example.com/919-notes.pdf\"}");
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_RECORDED_UPCOMING = "1";
            c.paidCourse.PC_RECORDED_UPCOMING_TITLE = "All classes";
        });
        app.ui.RecordedUpcomingFragment all = openTab(course, "All classes", app.ui.RecordedUpcomingFragment.class);
        await(() -> all.recordedAdapter != null);
        View onlySecond = assertRowSeen(all.recordedRecycler, "Recorded: Series with practice sheet");
        View sheet = ((app.ui.adapter.RecordAdapter.RecordRowHolder) all.recordedRecycler.getChildViewHolder(onlySecond)).binding.firstText;
        assertSeen(sheet);
        sheet.performClick();
        assertEquals("https://cdn.example.com/918-practice.pdf", AppStartTest.nextStarted(course).getStringExtra("url"));
        View both = assertRowSeen(all.recordedRecycler, "Recorded: Series with notes and sheet");
        ((app.ui.adapter.RecordAdapter.RecordRowHolder) all.recordedRecycler.getChildViewHolder(both)).binding.secondText.performClick();
        assertEquals("https://cdn.example.com/918-practice.pdf", AppStartTest.nextStarted(course).getStringExtra("url"));
    }

    @Test
    public void timetableTabStaysHiddenUntilTheServerSwitchesItOn() throws Exception {
        MyCourseActivity course = openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_ONLY_UPCOMING = "0";
            c.paidCourse.PC_ONLY_UPCOMING_TITLE = "Timetable";
        });
        assertFalse(course.purchasedFragment.tabTitles.isEmpty());
        assertFalse(course.purchasedFragment.tabTitles.contains("Timetable"));
    }
}
