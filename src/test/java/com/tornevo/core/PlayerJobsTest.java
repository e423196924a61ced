package com.tornevo.core;

import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.StreamingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.ui.NewDownloadFragment;

/** Jobs of "Video, live & free classes" (recorded video, watch time, audio classes) and "Downloads / offline" (video download). */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest extends ServerTestBase {

    @BeforeClass
    public static void addSeedData() {
        add("records", "{\"id\":\"904\",\"title\":\"Chapter 1\",\"courseId\":\"104\",\"materialType\":\"FOLDER\",\"parentId\":\"0\",\"quizTitleId\":\"0\"}");
        add("records", "{\"id\":\"905\",\"parentId\":\"904\",\"title\":\"Folder lecture 1\",\"courseId\":\"104\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"2025-01-06 10:00:00\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/905.mp4\",\"thumbnail\":\"\"}");
    }

    /** The seed user with the email as username (the comment rows show it). */
    private static void signedIn() {
        signedIn("{\"id\":\"1\",\"name\":\"Asha Verma\",\"email\":\"asha@example.com\",\"username\":\"asha@example.com\",\"appCategory\":\"1\",\"token\":\"t1\"}");
    }

    /**
     * From the dashboard: the "Courses" tile, the row of a folder course the server lists as bought, which opens its
     * contents, and the videos of its first folder.
     */
    static FolderCourseTabContentsActivity folderContents(MainActivity main, int videos) throws Exception {
        add("courses", "{\"id\":\"104\",\"courseName\":\"Folder course\",\"price\":\"799\",\"mrp\":\"0\",\"isPaid\":\"1\",\"courseThumbnail\":\"\","
                + "\"courseDemoVideo\":\"\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"1\"}");
        android.app.Activity courses = tapTile(main, "FOLDER_COURSES_FILTER");
        PurchaseJobsTest.courseRow(courses, "Folder course").performClick();
        FolderCourseTabContentsActivity contents = (FolderCourseTabContentsActivity) follow(courses);
        app.ui.FolderCoursesFragment2 fragment = (app.ui.FolderCoursesFragment2) contents.getSupportFragmentManager().getFragments().get(0);
        await(() -> fragment.contentsAdapter.getItemCount() == videos);
        return contents;
    }

    /** Taps the video row at the position as the list lays it out (the row ignores taps in its first second) and returns the player it starts. */
    static StreamingActivity playVideo(FolderCourseTabContentsActivity contents, int position) throws Exception {
        RecyclerView list = ((app.ui.FolderCoursesFragment2) contents.getSupportFragmentManager().getFragments().get(0)).binding.recordRecycler;
        View row = AccountAndHomeJobsTest.laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        row.performClick();
        Intent next = AppStartTest.nextStarted(contents);
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        return (StreamingActivity) launch(next);
    }

    /** The purchased folder course's video, opened from the dashboard, in its player. */
    private StreamingActivity playFolderVideo() throws Exception {
        signedIn();
        return playVideo(folderContents(startAppWithTiles(), 1), 0);
    }

    @Test
    public void folderVideoRowWithoutAPdfShowsItsTitleAndItsTapOpensThePlayer() throws Exception {
        signedIn();
        FolderCourseTabContentsActivity contents = folderContents(startAppWithTiles(), 1);
        RecyclerView list = ((app.ui.FolderCoursesFragment2) contents.getSupportFragmentManager().getFragments().get(0)).binding.recordRecycler;
        app.ui.adapter.FolderContentAdapter.VideoViewHolder row = (app.ui.adapter.FolderContentAdapter.VideoViewHolder)
                AccountAndHomeJobsTest.laidOut(list).findViewHolderForAdapterPosition(0);
        TextView title = row.itemView.findViewById(com.razorpay.R.id.title);
        assertEquals("Folder lecture 1", title.getText().toString());
        assertTrue(title.isShown());
        assertTrue(row.itemView.getHeight() > 0);
        assertEquals(View.GONE, ((View) row.binding.whatsappIcon).getVisibility());
        assertEquals("Folder lecture 1", playVideo(contents, 0).binding.titleView.getText().toString());
    }

    @Test
    public void recordedVideoShowsItsTitleAndKeepsAPostedComment() throws Exception {
        StreamingActivity player = playFolderVideo();
        assertEquals("Folder lecture 1", player.binding.titleView.getText().toString());
        player.binding.commentInput.setText("Very clear explanation");
        player.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView comments = player.binding.commentsRecycler;
        assertTrue(texts(CourseContentJobsTest.row(comments, 0)).contains("Very clear explanation"));
        assertEquals("", player.binding.commentInput.getText().toString());

        StreamingActivity again = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = CourseContentJobsTest.row(again.binding.commentsRecycler, 0);
        assertTrue(texts(row).contains("Very clear explanation"));
        assertTrue(texts(row).contains("asha@example.com"));
    }

    @Test
    public void allCommentsOfARecordedVideoListTheCommentsPosted() throws Exception {
        StreamingActivity player = playFolderVideo();
        player.binding.commentInput.setText("Which book covers this?");
        player.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player.binding.allCommentsButton.performClick();
        com.tornevo.core.activity.AllCommentsActivity all = (com.tornevo.core.activity.AllCommentsActivity) follow(player);
        assertRowSeen(all.binding.commentsRecycler, "Which book covers this?");
    }

    @Test
    public void ratingTheTeacherOfARecordedVideoIsKept() throws Exception {
        StreamingActivity player = playFolderVideo();
        View rate = null;
        for (View v : player.binding.getRoot().getTouchables()) {
            if (v instanceof android.widget.Button && "Rate this Teacher".contentEquals(((android.widget.Button) v).getText())) {
                rate = v;
            }
        }
        rate.performClick();
        assertTrue(player.ratingDialog.isShowing());
        android.view.ViewGroup form = (android.view.ViewGroup) ((android.view.ViewGroup) player.ratingDialog.findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.RatingBar) form.getChildAt(1)).setRating(4);
        assertEquals("Submit", ((android.widget.Button) form.getChildAt(3)).getText().toString());
        form.getChildAt(3).performClick();
        assertTrue(!player.ratingDialog.isShowing());
        await(() -> ApiServer.data().has("post/update_video_rating") && ApiServer.data().getAsJsonArray("post/update_video_rating").size() == 1);
        JsonObject kept = ApiServer.data().getAsJsonArray("post/update_video_rating").get(0).getAsJsonObject();
        assertEquals("905", kept.get("video_id").getAsString());
        assertEquals(4, kept.get("rating").getAsInt());
    }

    @Test
    public void speedPickedInThePlayersSettingsIsTheSpeedItPlaysAt() throws Exception {
        StreamingActivity player = playFolderVideo();
        player.binding.settingsButton.performClick();
        player.settingsDialogBinding.speedLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.speedDialog.isShowing());
        assertRowSeen((RecyclerView) player.speedListBinding.recyclerView, "2.0x Speed").performClick();
        assertTrue(!player.speedDialog.isShowing());
        assertEquals(2.0f, player.player.getPlaybackParameters().speed, 0f);
    }

    @Test
    public void vimeoVideoOfACourseTabPlaysItsProgressiveLink() throws Exception {
        addVimeoVideos("");
        com.tornevo.core.activity.MyCourseActivity course = CourseContentJobsTest.openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_RECORDED_UPCOMING = "1";
            c.paidCourse.PC_RECORDED_UPCOMING_TITLE = "All classes";
        });
        app.ui.RecordedUpcomingFragment all = CourseContentJobsTest.openTab(course, "All classes", app.ui.RecordedUpcomingFragment.class);
        await(() -> all.recordedAdapter != null);
        playsEachVimeoVideo(course, all.recordedRecycler);
    }

    @Test
    public void vimeoLectureOfTheContentTabsConceptPlaysItsProgressiveLink() throws Exception {
        addVimeoVideos("\"subjectId\":\"21\",\"topicId\":\"31\",\"conceptId\":\"41\",");
        com.tornevo.core.activity.MyCourseActivity course = CourseContentJobsTest.openPurchasedCourseTabs(c -> { });
        RecyclerView subjects = (RecyclerView) CourseContentJobsTest.openTab(course, "Content", app.ui.RecordedCourseFragment.class).binding.contentView;
        await(() -> subjects.getAdapter() != null && subjects.getAdapter().getItemCount() == 2);
        assertTrue(CourseContentJobsTest.clickRow(assertRowSeen(subjects, "Reasoning")));
        com.tornevo.core.activity.PaidCourseTopicActivity topics = (com.tornevo.core.activity.PaidCourseTopicActivity) follow(course);
        await(() -> topics.listView.getAdapter() instanceof app.ui.adapter.TopicAdapter && topics.listView.getAdapter().getItemCount() == 2);
        assertTrue(CourseContentJobsTest.clickRow(assertRowSeen(topics.listView, "Coding-decoding")));
        await(() -> topics.listView.getAdapter() instanceof app.ui.adapter.ConceptAdapter);
        assertTrue(CourseContentJobsTest.clickRow(assertRowSeen(topics.listView, "Letter shifting")));
        com.tornevo.core.activity.PaidCourseRecordActivity records = (com.tornevo.core.activity.PaidCourseRecordActivity) follow(topics);
        await(() -> records.adapter.getItemCount() > 0);
        playsEachVimeoVideo(records, records.listView);
    }

    /** The bought course 101 with two Vimeo videos (the record fields given first), each with its own progressive link. */
    private static void addVimeoVideos(String fields) {
        add("vimeo_progressive", "{\"video\":\"111111111\",\"url\":\"https://vod.example.com/941-360.mp4\",\"quality\":\"360p\"}");
        add("vimeo_progressive", "{\"video\":\"222222222\",\"url\":\"https://vod.example.com/943-360.mp4\",\"quality\":\"360p\"}");
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"enableTabsControl\":\"0\"}");
        add("records", "{" + fields + "\"id\":\"941\",\"title\":\"Vimeo lecture\",\"courseId\":\"101\",\"ytFlag\":\"2\",\"thumbnail\":\"\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"2025-01-07 10:00:00\","
                + "\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"0\",\"fileLink\":\"https://vimeo.com/111111111\",\"downloadLink\":\"\"}");
        add("records", "{" + fields + "\"id\":\"943\",\"title\":\"Vimeo revision\",\"courseId\":\"101\",\"ytFlag\":\"2\",\"thumbnail\":\"\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"2025-01-08 10:00:00\","
                + "\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"0\",\"fileLink\":\"https://vimeo.com/222222222\",\"downloadLink\":\"\"}");
    }

    /** Taps each of the two Vimeo videos in the host's list: each plays its own link, not the first one's. */
    private static void playsEachVimeoVideo(android.app.Activity host, RecyclerView list) throws Exception {
        String[][] videos = {{"Vimeo lecture", "https://vod.example.com/941-360.mp4"}, {"Vimeo revision", "https://vod.example.com/943-360.mp4"}};
        for (String[] video : videos) {
            View row = assertRowSeen(list, video[0]);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            ((app.ui.adapter.RecordAdapter.RecordRowHolder) list.getChildViewHolder(row)).binding.bottomLayout.performClick();
            StreamingActivity player = (StreamingActivity) follow(host);
            assertEquals(video[0], player.binding.titleView.getText().toString());
            assertEquals(video[1], player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        }
    }

    /** From My Courses, the course's All classes tab: the YouTube video's row, played in the player picked (Player 1 or Player 2). */
    private static android.app.Activity youtubeRecordPlayer(String quizTitleId, int playerButton) throws Exception {
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"enableTabsControl\":\"0\"}");
        add("records", "{\"id\":\"942\",\"title\":\"YouTube lecture\",\"courseId\":\"101\",\"ytFlag\":\"1\",\"thumbnail\":\"\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"2025-01-07 10:00:00\","
                + "\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"" + quizTitleId + "\",\"fileLink\":\"https://www.youtube.com/watch?v=dQw4w9WgXcQ\",\"downloadLink\":\"https://cdn.example.com/942.mp4\"}");
        com.tornevo.core.activity.MyCourseActivity course = CourseContentJobsTest.openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_RECORDED_UPCOMING = "1";
            c.paidCourse.PC_RECORDED_UPCOMING_TITLE = "All classes";
        });
        app.ui.RecordedUpcomingFragment all = CourseContentJobsTest.openTab(course, "All classes", app.ui.RecordedUpcomingFragment.class);
        await(() -> all.recordedAdapter != null);
        View row = assertRowSeen(all.recordedRecycler, "YouTube lecture");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((app.ui.adapter.RecordAdapter.RecordRowHolder) all.recordedRecycler.getChildViewHolder(row)).binding.bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View player = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(playerButton);
        assertSeen(player);
        player.performClick();
        return follow(course);
    }

    /** The player's button with the label. */
    private static android.widget.Button button(android.app.Activity player, String label) {
        for (View v : player.getWindow().getDecorView().getTouchables()) {
            if (v instanceof android.widget.Button && label.contentEquals(((android.widget.Button) v).getText())) {
                return (android.widget.Button) v;
            }
        }
        throw new AssertionError("no " + label + " button");
    }

    /** Scrolls to the player's Attempt Quiz button, sees it, taps it, and gives the quiz screen it starts. */
    private static Intent attemptQuiz(android.app.Activity player) throws InterruptedException {
        android.widget.Button quiz = button(player, "Attempt Quiz");
        quiz.requestRectangleOnScreen(new android.graphics.Rect(0, 0, quiz.getWidth(), quiz.getHeight()), true);
        assertSeen(quiz);
        quiz.performClick();
        Intent next = AppStartTest.nextStarted(player);
        assertEquals(com.tornevo.core.activity.VideoQuizAttemptActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void youtubeVideosQuizIsAttemptedFromTheYoutubePlayer() throws Exception {
        assertQuizAttemptedFromThePlayer(R.id.player2);
    }

    @Test
    public void youtubeVideosQuizIsAttemptedFromThePlayer1Screen() throws Exception {
        assertQuizAttemptedFromThePlayer(R.id.player1);
    }

    /** The YouTube video's quiz, started from the player picked (Player 1 or Player 2), opens that quiz. */
    private static void assertQuizAttemptedFromThePlayer(int playerButton) throws Exception {
        add("quiz_titles", "{\"id\":\"813\",\"courseId\":\"101\",\"title\":\"Lecture quiz\",\"exam\":\"SSC\",\"time\":\"600\",\"marks\":\"2\",\"totalquestion\":\"2\",\"checkattempt\":\"0\"}");
        Intent next = attemptQuiz(youtubeRecordPlayer("813", playerButton));
        assertEquals("813", ((com.tornevo.core.model.QuizTitleModel) next.getSerializableExtra("quizTitleModel")).getId());
    }

    @Test
    public void ratingTheTeacherOfAYoutubeVideoInTheYoutubePlayerIsKept() throws Exception {
        com.tornevo.core.activity.PlayerRecordYoutube2Activity player = (com.tornevo.core.activity.PlayerRecordYoutube2Activity) youtubeRecordPlayer("0", R.id.player2);
        button(player, "Rate this Teacher").performClick();
        assertTrue(player.ratingDialog.isShowing());
        ((android.widget.RatingBar) player.ratingDialogLayoutBinding.ratingBar).setRating(4);
        ((android.widget.EditText) player.ratingDialogLayoutBinding.reviewInput).setText("Explains each step clearly");
        ((View) player.ratingDialogLayoutBinding.submitButton).performClick();
        await(() -> ApiServer.data().has("post/teacher_rating") && ApiServer.data().getAsJsonArray("post/teacher_rating").size() == 1);
        JsonObject kept = ApiServer.data().getAsJsonArray("post/teacher_rating").get(0).getAsJsonObject();
        assertEquals("942", kept.get("video_id").getAsString());
        assertEquals(4.0, kept.get("rating").getAsDouble(), 0);
        assertEquals("Explains each step clearly", kept.get("comment").getAsString());
    }

    @Test
    public void quizSolutionVideoGoesFullScreenFromItsButton() throws Exception {
        JsonObject quiz = ApiServer.data().getAsJsonArray("quiz_titles").get(0).getAsJsonObject();
        quiz.addProperty("showSolutionsVideo", "1");
        quiz.addProperty("quizSolutionsVideo", "https://cdn.example.com/801-solutions.mp4");
        signedIn();
        com.tornevo.core.activity.DailyQuizActivity quizzes = (com.tornevo.core.activity.DailyQuizActivity) tapTile(startAppWithTiles(), "DAILY_QUIZ");
        app.ui.QuizCategoryFragment category = (app.ui.QuizCategoryFragment) quizzes.getSupportFragmentManager().findFragmentById(quizzes.containerId);
        await(() -> category.tabFragments.size() == 2);
        category.binding.quizPager.setCurrentItem(1, false);
        app.ui.QuizListFragment ssc = (app.ui.QuizListFragment) category.tabFragments.get(1);
        await(() -> ssc.adapter != null && ssc.adapter.getItemCount() == 1);
        AccountAndHomeJobsTest.laidOut(quizzes.getWindow().getDecorView());
        View solution = ((app.ui.adapter.QuizListAdapter.QuizViewHolder) ssc.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.solution;
        assertSeen(solution);
        solution.performClick();
        com.tornevo.core.activity.CustomExoPlayerActivity player = (com.tornevo.core.activity.CustomExoPlayerActivity) follow(quizzes);
        assertEquals("https://cdn.example.com/801-solutions.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertSeen(player.fullScreenBtn);
        player.fullScreenBtn.performClick();
        assertTrue(player.isFullScreen);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void emptyCommentIsNotPosted() throws Exception {
        StreamingActivity player = playFolderVideo();
        int shown = player.binding.commentsRecycler.getAdapter().getItemCount();
        player.binding.actionButton.performClick();
        assertEquals(player.getString(R.string.enter_comment_first), SignInTest.awaitToast());
        assertEquals(shown, player.binding.commentsRecycler.getAdapter().getItemCount());
    }

    @Test
    public void openingARecordedVideoReportsTheView() throws Exception {
        int before = views("905");
        playFolderVideo();
        await(() -> views("905") == before + 1);
        JsonObject view = watchRecord("905");
        assertEquals("1", view.get("user_id").getAsString());
        assertEquals("0", view.get("ytFlag").getAsString());
    }

    private static int views(String videoId) {
        JsonObject view = watchRecord(videoId);
        return view == null ? 0 : view.get("views").getAsInt();
    }

    private static JsonObject watchRecord(String videoId) {
        if (!ApiServer.data().has("video_views")) {
            return null;
        }
        for (JsonElement e : ApiServer.data().getAsJsonArray("video_views")) {
            if (videoId.equals(e.getAsJsonObject().get("video_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void videoAlreadyDownloadedIsNotAddedAgain() throws Exception {
        signedIn();
        FolderCourseTabContentsActivity contents = folderContents(startAppWithTiles(), 1);
        playVideo(contents, 0).binding.highQualityDownload.performClick();
        org.robolectric.shadows.ShadowToast.reset();
        StreamingActivity again = playVideo(contents, 0);
        again.binding.highQualityDownload.performClick();
        assertEquals(again.getString(R.string.already_in_downloads), SignInTest.awaitToast());
    }

    @Test
    public void twoDownloadsInARowAreBothQueued() throws Exception {
        add("records", "{\"id\":\"906\",\"parentId\":\"904\",\"title\":\"Folder lecture 2\",\"courseId\":\"104\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"2025-01-07 10:00:00\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/906.mp4\",\"thumbnail\":\"\"}");
        signedIn();
        MainActivity main = startAppWithTiles();
        FolderCourseTabContentsActivity contents = folderContents(main, 2);
        playVideo(contents, 0).binding.highQualityDownload.performClick();
        playVideo(contents, 1).binding.highQualityDownload.performClick();

        java.util.List<String> queued = new java.util.ArrayList<>();
        for (com.tonyodev.fetch2.Download download : com.tornevo.core.Appx.downloadManager.downloads.values()) {
            queued.add(download.url);
        }
        assertTrue(queued.contains("https://cdn.example.com/905.mp4"));
        assertTrue(queued.contains("https://cdn.example.com/906.mp4"));
        main.findViewById(R.id.navigation_downloads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewDownloadFragment videos = CommunityJobsTest.fragment(CommunityJobsTest.fragment(main, app.ui.NewDownloadFragment2.class), NewDownloadFragment.class);
        assertEquals(View.GONE, ((View) videos.binding.noItemLayout).getVisibility());
        assertEquals(2, videos.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size());
        assertEquals("Folder lecture 2", videos.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(1).name);
    }

    @Test
    public void downloadedVideoPlaysFromTheDownloadsTabAndIsDeletedThere() throws Exception {
        ApiServer.data().getAsJsonArray("records").get(ApiServer.data().getAsJsonArray("records").size() - 1).getAsJsonObject()
                .addProperty("downloadLink", System.getProperty("api.base.url") + "files/905.mp4");
        signedIn();
        MainActivity main = startAppWithTiles();
        playVideo(folderContents(main, 1), 0).binding.highQualityDownload.performClick();
        await(() -> com.tornevo.core.Appx.downloadManager.downloads.values().iterator().next().getStatus() == com.tonyodev.fetch2.Status.COMPLETED);
        main.findViewById(R.id.navigation_downloads).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewDownloadFragment videos = CommunityJobsTest.fragment(CommunityJobsTest.fragment(main, app.ui.NewDownloadFragment2.class), NewDownloadFragment.class);
        RecyclerView list = (RecyclerView) videos.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() == 1);
        app.ui.adapter.DownloadListAdapter.OfflineViewHolder row = (app.ui.adapter.DownloadListAdapter.OfflineViewHolder) CommunityJobsTest.boundRow(list, 0);
        assertEquals("Folder lecture 1", row.binding.titleView.getText().toString());
        android.provider.Settings.System.putString(main.getContentResolver(), "auto_time", "1");
        row.itemView.performClick();
        Intent next = AppStartTest.nextStarted(main);
        java.util.List<Throwable> crashed = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashed.add(e));
        com.tornevo.core.activity.ExoActivity offline = (com.tornevo.core.activity.ExoActivity) launch(next);
        assertEquals("Folder lecture 1", offline.titleView.getText().toString());
        assertTrue(new java.io.File(offline.model.savedPath).length() > 0);
        // the player reads the file through (this one holds no video, which it reports) and none of its threads dies
        await(() -> {
            // the player's thread works on the clock, which runs on as the user waits
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return offline.player.getPlayerError() != null || !crashed.isEmpty();
        });
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals("[]", crashed.toString());

        row.binding.deleteView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog confirm = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, videos.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size());
        assertEquals(View.VISIBLE, ((View) videos.binding.noItemLayout).getVisibility());
    }

    @Test
    public void audioLessonsAreListedAndPlayInTheStreamingPlayer() throws Exception {
        signedIn();
        AudioActivity audio = (AudioActivity) tapTile(startAppWithTiles(), "AUDIO");
        await(() -> audio.audioRecycler.getAdapter() != null);
        assertEquals(2, audio.audioRecycler.getAdapter().getItemCount());
        assertSeen(shownRow(audio.audioRecycler, 1).findViewById(R.id.play));
        View row = CourseContentJobsTest.row(audio.audioRecycler, 0);
        assertTrue(texts(row).contains("Indian Polity - Lesson 1"));
        assertTrue(CourseContentJobsTest.clickRow(row));
        Intent next = AppStartTest.nextStarted(audio);
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        assertEquals("Indian Polity - Lesson 1", player.binding.titleView.getText().toString());
    }

    @Test
    public void noAudioLessonsSaysSo() throws Exception {
        signedIn();
        com.google.gson.JsonArray lessons = ApiServer.data().getAsJsonArray("audio_classes");
        ApiServer.data().add("audio_classes", new com.google.gson.JsonArray());
        try {
            AudioActivity audio = Robolectric.buildActivity(AudioActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class).putExtra("title", "Audio Lessons")).setup().get();
            await(() -> texts(audio.container).contains(audio.getString(R.string.no_data_available)));
            assertNull(audio.audioRecycler.getAdapter());
        } finally {
            ApiServer.data().add("audio_classes", lessons);
        }
    }

    @Test
    public void recordedSpecialClassPlaysItsRecording() throws Exception {
        add("upcoming_classes", "{\"id\":\"973\",\"title\":\"Special: Budget recap\",\"courseId\":\"1000\",\"ytFlag\":0,\"thumbnail\":\"\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/973.mp4\",\"dateAndTime\":\"2025-01-03 10:00:00\",\"liveStatus\":\"3\",\"quizTitleId\":\"0\",\"videoId\":\"\",\"liveType\":\"0\"}");
        signedIn();
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,special_classes");
        DashboardJobsTest.tapTab(main, R.id.navigation_special_classes);
        app.ui.SpecialClassFragment special = CommunityJobsTest.fragment(main, app.ui.SpecialClassFragment.class);
        await(() -> special.liveRecycler.getAdapter() != null);
        assertRowSeen(special.liveRecycler, "Special: Budget recap").findViewById(R.id.youtubevideobutton).performClick();
        StreamingActivity player = (StreamingActivity) follow(main);
        assertEquals("Special: Budget recap", player.binding.titleView.getText().toString());
        assertEquals("https://cdn.example.com/973.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The texts of a row's text views. */
    static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
