package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.textOf;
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

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoomRecordActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;
import app.ui.LiveClassFragment;
import app.ui.LiveUpcomingCourseFragment;

/** Jobs of "Live classes": live and upcoming classes of a course, opening a live class, the live classes list, zoom classes. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassJobsTest extends SignedInTestBase {

    @BeforeClass
    public static void addSeedData() {
        for (String course : new String[]{"101", "102"}) {
            add("upcoming_classes", "{\"id\":\"96" + course.charAt(2) + "\",\"title\":\"Live now: Blood relations " + course + "\",\"courseId\":\"" + course
                    + "\",\"ytFlag\":0,\"thumbnail\":\"\",\"fileLink\":\"https://stream.example.com/live/" + course + ".m3u8\",\"downloadLink\":\"\","
                    + "\"dateAndTime\":\"2025-01-05 10:00:00\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"0\",\"liveQuizId\":\"31\","
                    + "\"chatStatus\":\"1\",\"recordingSchedule\":\"live_chat_" + course + "\",\"videoId\":\"v" + course + "\",\"liveType\":\"0\"}");
        }
    }

    /** The course's tabs as MyCourseActivity shows them, and its live and upcoming tab. */
    private LiveUpcomingCourseFragment liveTab(MyCourseActivity course) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return CourseContentJobsTest.tab(course, LiveUpcomingCourseFragment.class);
    }

    private MyCourseActivity openCourse(String courseId, String isPurchased) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", courseId).putExtra("testid", "0").putExtra("isPurchased", isPurchased);
        return Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
    }

    /** The seed user's purchased course from My Courses, its live class tapped: the live player it opens. */
    private ExoLiveActivity openLiveClass() throws Exception {
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\"}");
        MyCourseActivity course = (MyCourseActivity) CourseContentJobsTest.openPurchasedCourse(null);
        LiveUpcomingCourseFragment live = liveTab(course);
        RecyclerView liveList = (RecyclerView) live.binding.innerCard;
        RecyclerView upcomingList = (RecyclerView) live.binding.viewButton;
        await(() -> liveList.getAdapter() != null && upcomingList.getAdapter() != null);
        assertEquals(1, liveList.getAdapter().getItemCount());
        assertEquals(1, upcomingList.getAdapter().getItemCount());
        assertSeen(live.binding.mrpView);
        View row = CourseContentJobsTest.row(liveList, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(CourseContentJobsTest.clickRow(row));
        return (ExoLiveActivity) follow(course);
    }

    /** Types the comment into the live chat box and taps send. */
    private static void comment(ExoLiveActivity player, String text) {
        player.binding.chatEditText.setText(text);
        player.liveSendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveClassOfAPurchasedCourseOpensItsPlayerWithTitleAndChat() throws Exception {
        ExoLiveActivity player = openLiveClass();
        assertEquals("https://stream.example.com/live/101.m3u8", player.getIntent().getStringExtra("url"));
        assertEquals("live_chat_101", player.getIntent().getStringExtra("chatID"));
        assertEquals("Live now: Blood relations 101", player.titleView.getText().toString());
        assertEquals(View.VISIBLE, player.liveQuizButton.getVisibility());
        RecyclerView chat = player.liveChatList;
        comment(player, "Is this on the test?");
        await(() -> chat.getAdapter().getItemCount() > 0 && textOf(CourseContentJobsTest.row(chat, chat.getAdapter().getItemCount() - 1)).contains("Is this on the test?"));
        View last = CourseContentJobsTest.row(chat, chat.getAdapter().getItemCount() - 1);
        assertTrue(textOf(last), textOf(last).contains("Is this on the test?"));
        assertTrue(textOf(last).contains("asha_verma"));
        int shown = chat.getAdapter().getItemCount();

        comment(player, "And the next chapter?");
        assertEquals("Please wait 30 seconds", SignInTest.awaitToast());
        assertEquals(shown, chat.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30));
        comment(player, "And the next chapter?");
        await(() -> chat.getAdapter().getItemCount() == shown + 1);
        assertTrue(textOf(CourseContentJobsTest.row(chat, shown)).contains("And the next chapter?"));
    }

    /** The teacher's active poll in live class 101's chat: "Which figure comes next?", A or B, with the votes already cast (or none). */
    private static void startPoll(long createdAt, boolean privatePoll, java.util.Map<String, Object> votes) {
        startPoll(createdAt, privatePoll, votes, "single_correct", "Which figure comes next?", java.util.Arrays.asList("A", "B"), null);
    }

    /** The teacher's active poll of the type, with its question, options and right answers (option indexes, or none). */
    private static void startPoll(long createdAt, boolean privatePoll, java.util.Map<String, Object> votes, String type, String question, java.util.List<String> options, java.util.List<Long> answer) {
        java.util.Map<String, Object> poll = new java.util.HashMap<>();
        poll.put("created_at", createdAt);
        poll.put("poll_duration", 0L);
        poll.put("type", type);
        poll.put("question", question);
        poll.put("options", options);
        poll.put("answer", answer);
        poll.put("totalOptions", (long) options.size());
        java.util.Map<String, Object> config = new java.util.HashMap<>();
        config.put("start_polling", "1");
        config.put("enable_private_poll", privatePoll);
        java.util.Map<String, Object> live = new java.util.HashMap<>();
        live.put("active_poll_data", poll);
        live.put("poll_config", config);
        if (votes != null) {
            live.put("votes", java.util.Collections.singletonMap(String.valueOf(createdAt), votes));
        }
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("polls").child("live_chat_101").setValue(live);
    }

    @Test
    public void liveClassShowsTheTeachersPollAndCountsAVote() throws Exception {
        startPoll(1736150000000L, true, null);

        ExoLiveActivity player = openLiveClass();
        await(() -> player.pollController.getBinding().getLinearRoot().getVisibility() == View.VISIBLE);
        assertEquals("Which figure comes next?", ((android.widget.TextView) player.pollController.getBinding().secondView).getText().toString());
        RecyclerView options = (RecyclerView) player.pollController.getBinding().firstView;
        assertEquals(2, options.getAdapter().getItemCount());
        RecyclerView.ViewHolder optionB = CommunityJobsTest.attachedRow(options, 1);
        assertTrue(textOf(optionB.itemView).contains("B"));
        optionB.itemView.performClick();
        assertEquals(1L, awaitPoll("votes/1736150000000/option_1"));
    }

    @Test
    public void liveClassMultipleChoicePollListsItsOptionsAndCountsAVote() throws Exception {
        startPoll(1736170000000L, false, null, "multiple_correct", "Which are prime?", java.util.Arrays.asList("2", "4", "7", "9"), java.util.Arrays.asList(0L, 2L));

        ExoLiveActivity player = openLiveClass();
        await(() -> player.pollController.getBinding().getLinearRoot().getVisibility() == View.VISIBLE);
        RecyclerView options = (RecyclerView) player.pollController.getBinding().firstView;
        await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 4);
        RecyclerView.ViewHolder seven = CommunityJobsTest.attachedRow(options, 2);
        assertTrue(textOf(seven.itemView).contains("7"));
        seven.itemView.performClick();
        assertEquals(1L, awaitPoll("votes/1736170000000/option_2"));
        // the vote stays marked once the poll's votes come back
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        View voted = CommunityJobsTest.attachedRow(options, 2).itemView;
        assertEquals(View.VISIBLE, voted.findViewById(com.edudrive.exampur.R.id.selected).getVisibility());
        assertTrue(textOf(voted).contains("100 %"));
        // a second pick is counted too, and both right picks earn a point
        CommunityJobsTest.attachedRow(options, 0).itemView.performClick();
        assertEquals(1L, awaitPoll("votes/1736170000000/option_0"));
        assertEquals(1L, awaitPoll("votes/1736170000000/option_2"));
        assertEquals(1L, awaitPoll("leaderboard/" + android.preference.PreferenceManager.getDefaultSharedPreferences(player).getString("userid", "") + "/score"));
    }

    @Test
    public void liveClassSingleChoicePollAfterAMultipleChoicePollTakesOneVote() throws Exception {
        startPoll(1736170000000L, true, null, "multiple_correct", "Which are prime?", java.util.Arrays.asList("2", "4", "7", "9"), null);
        ExoLiveActivity player = openLiveClass();
        RecyclerView options = (RecyclerView) player.pollController.getBinding().firstView;
        await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 4);
        startPoll(1736180000000L, true, null);
        await(() -> options.getAdapter().getItemCount() == 2);
        CommunityJobsTest.attachedRow(options, 1).itemView.performClick();
        assertEquals(1L, awaitPoll("votes/1736180000000/option_1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(CommunityJobsTest.attachedRow(options, 0).itemView.isEnabled());
    }

    /** Waits for the value that the server holds at that path under the live class's polls. */
    private static Object awaitPoll(String path) throws Exception {
        Object[] votes = new Object[1];
        await(() -> {
            com.google.firebase.database.FirebaseDatabase.getInstance().getReference().child("polls").child("live_chat_101").child(path)
                    .addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
                        @Override
                        public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                            votes[0] = snapshot.getValue();
                        }

                        @Override
                        public void onCancelled(com.google.firebase.database.DatabaseError error) {
                        }
                    });
            return votes[0] != null;
        });
        return votes[0];
    }

    @Test
    public void liveClassPublicPollShowsTheVotesOfTheActivePoll() throws Exception {
        // another student voted A before
        startPoll(1736160000000L, false, java.util.Collections.singletonMap("option_0", 1L));

        ExoLiveActivity player = openLiveClass();
        await(() -> player.pollController.getBinding().getLinearRoot().getVisibility() == View.VISIBLE);
        RecyclerView options = (RecyclerView) player.pollController.getBinding().firstView;
        CommunityJobsTest.attachedRow(options, 1).itemView.performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return textOf(CommunityJobsTest.attachedRow(options, 1).itemView).contains("50 %");
        });
        View unpicked = CommunityJobsTest.attachedRow(options, 0).itemView;
        assertTrue(textOf(unpicked).contains("50 %"));
        // an option not picked has its share at the row's end, clear of the option's text
        assertTrue(unpicked.findViewById(com.edudrive.exampur.R.id.percentage).getLeft() > unpicked.findViewById(com.edudrive.exampur.R.id.option_text).getRight());
    }

    @Test
    public void liveClassReportNeedsAnIssueAndIsSent() throws Exception {
        ExoLiveActivity player = openLiveClass();
        assertEquals(View.VISIBLE, player.reportButton.getVisibility());
        player.reportButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((View) player.reportBinding.confirmButton).performClick();
        assertEquals(player.getString(com.edudrive.exampur.R.string.select_an_issue), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((View) player.reportBinding.firstOption).performClick();
        ((View) player.reportBinding.confirmButton).performClick();
        assertEquals(player.getString(com.edudrive.exampur.R.string.report_content_moderator), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void liveClassOfAnUnpurchasedCourseStaysLocked() throws Exception {
        MyCourseActivity course = openCourse("102", "0");
        LiveUpcomingCourseFragment live = liveTab(course);
        RecyclerView liveList = (RecyclerView) live.binding.innerCard;
        await(() -> liveList.getAdapter() != null);
        View row = CourseContentJobsTest.row(liveList, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(CourseContentJobsTest.clickRow(row));
        assertEquals("You have to purchase the course to view this video", SignInTest.awaitToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void upcomingClassDoesNotOpenBeforeItStarts() throws Exception {
        MyCourseActivity course = openCourse("101", "1");
        LiveUpcomingCourseFragment live = liveTab(course);
        RecyclerView upcomingList = (RecyclerView) live.binding.viewButton;
        await(() -> upcomingList.getAdapter() != null);
        View row = CourseContentJobsTest.row(upcomingList, 0);
        assertTrue(textOf(row).contains("Live: Syllogism"));
        assertTrue(CourseContentJobsTest.clickRow(row));
        assertEquals("Video is not live now", SignInTest.awaitToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(course).getNextStartedActivity());
    }

    /**
     * Scrolls the list down ten pixels at a time, as a finger does (the list asks for more at one exact row, which a longer step can pass over), until its adapter holds the count or the steps run out;
     * the list is shown 600 pixels high, so that its rows pass the bottom edge one by one whatever their height.
     */
    static void scrollThrough(RecyclerView list, int count, int steps) throws Exception {
        for (int i = 0; i < steps && list.getAdapter().getItemCount() < count; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 600);
            list.scrollBy(0, 10);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void featuredClassesTileListsEachClassOnceAcrossPagesAndOpensOne() throws Exception {
        for (int i = 1; i <= 12; i++) {
            add("live_classes", "{\"videoId\":\"\",\"title\":\"Live: Reasoning part " + i + "\",\"dateAndTime\":\"2025-01-07 18:00:00\",\"liveStatus\":\"1\",\"link\":\"\"}");
        }
        NavigationLiveClassActivity activity = (NavigationLiveClassActivity) tapTile(startAppWithTiles(), "FEATURED_CLASSES");
        LiveClassFragment list = activity.liveClassFragment;
        await(() -> list.liveClassList.getAdapter() != null);
        assertEquals(10, list.liveClassList.getAdapter().getItemCount());
        scrollThrough(list.liveClassList, 13, 400);
        scrollThrough(list.liveClassList, 14, 60);
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (com.tornevo.core.model.NavigationLiveClassDataModel shown : list.viewModel.getLiveClassesList()) {
            titles.add(shown.getTitle());
        }
        assertEquals(13, list.liveClassList.getAdapter().getItemCount());
        assertEquals(13, titles.size());
        View row = CourseContentJobsTest.row(list.liveClassList, 0);
        assertTrue(textOf(row).contains("Live: Number system"));
        assertSeen(list.liveClassList.getChildAt(0).findViewById(com.edudrive.exampur.R.id.video_layout_linear_layout));
        row.findViewById(com.edudrive.exampur.R.id.video_layout_button_watch).performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(YoutubePlayer2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Live: Number system", next.getStringExtra("title"));
    }

    @Test
    public void feedTileListsEachPostOnceAcrossPages() throws Exception {
        for (int i = 4; i <= 13; i++) {
            add("feeds", "{\"id\":\"" + i + "\",\"course_id\":\"-1\",\"title\":\"Mock test " + i + " results\",\"itemType\":\"0\",\"itemId\":\"\",\"url\":\"\",\"imageUrl\":\"\",\"videoUrl\":\"\",\"addedOn\":\"2025-01-08 10:00:00\"}");
        }
        android.app.Activity feed = tapTile(startAppWithTiles(), "FEED");
        app.ui.FeedFragment posts = CommunityJobsTest.fragment((androidx.fragment.app.FragmentActivity) feed, app.ui.FeedFragment.class);
        RecyclerView list = (RecyclerView) posts.binding.thirdView;
        await(() -> posts.adapter.getItemCount() == 10);
        scrollThrough(list, 13, 400);
        await(() -> !posts.isLoadingMore);
        scrollThrough(list, 14, 60);
        await(() -> !posts.isLoadingMore);
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (Object post : posts.adapter.items) {
            ids.add(((com.tornevo.core.model.FeedDataModel) post).getId());
        }
        assertEquals(13, posts.adapter.items.size());
        assertEquals(13, ids.size());
    }

    @Test
    public void liveClassesListWithoutClassesShowsTheEmptyState() throws Exception {
        com.google.gson.JsonArray saved = ApiServer.data().getAsJsonArray("live_classes").deepCopy();
        ApiServer.data().add("live_classes", new com.google.gson.JsonArray());
        try {
            NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LiveClassFragment list = activity.liveClassFragment;
            await(() -> list.noLiveClassLayout.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, list.noNetworkLayout.getVisibility());
            assertEquals(View.GONE, list.liveClassLayout.getVisibility());
            assertNull(list.liveClassList.getAdapter());
        } finally {
            ApiServer.data().add("live_classes", saved);
        }
    }

    @Test
    public void zoomClassesShowUpcomingAndRecordingsThatOpenTheirLink() throws Exception {
        ZoomRecordActivity activity = (ZoomRecordActivity) tapTile(startAppWithTiles(), "ZOOM_CLASSES");
        await(() -> activity.recordRecycler.getAdapter() != null);
        assertEquals(1, activity.upcomingRecycler.getAdapter().getItemCount());
        assertEquals(1, activity.recordRecycler.getAdapter().getItemCount());
        assertSeen(shownRow(activity.upcomingRecycler, 0).findViewById(com.edudrive.exampur.R.id.title));
        assertSeen(shownRow(activity.recordRecycler, 0).findViewById(com.edudrive.exampur.R.id.watch));
        assertTrue(textOf(CourseContentJobsTest.row(activity.upcomingRecycler, 0)).contains("Zoom: Maths marathon"));
        View record = CourseContentJobsTest.row(activity.recordRecycler, 0);
        assertTrue(textOf(record).contains("Zoom: Reasoning doubt session"));
        record.findViewById(com.edudrive.exampur.R.id.watch).performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://zoom.us/rec/share/reasoning-1", next.getDataString());
    }

}
