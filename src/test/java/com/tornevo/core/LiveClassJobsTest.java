package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.textOf;
import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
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

    @Test
    public void liveClassOfAPurchasedCourseOpensItsPlayerWithTitleAndChat() throws Exception {
        MyCourseActivity course = openCourse("101", "1");
        LiveUpcomingCourseFragment live = liveTab(course);
        RecyclerView liveList = (RecyclerView) live.binding.innerCard;
        RecyclerView upcomingList = (RecyclerView) live.binding.viewButton;
        await(() -> liveList.getAdapter() != null && upcomingList.getAdapter() != null);
        assertEquals(1, liveList.getAdapter().getItemCount());
        assertEquals(1, upcomingList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, liveList.getVisibility());

        View row = CourseContentJobsTest.row(liveList, 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(CourseContentJobsTest.clickRow(row));
        Intent next = AppStartTest.nextStarted(course);
        assertEquals(ExoLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://stream.example.com/live/101.m3u8", next.getStringExtra("url"));
        assertEquals("Live now: Blood relations 101", next.getStringExtra("title"));
        assertEquals("live_chat_101", next.getStringExtra("chatID"));
        assertEquals("31", next.getStringExtra("live_quiz_id"));

        ExoLiveActivity player = Robolectric.buildActivity(ExoLiveActivity.class, next).setup().get();
        assertEquals("Live now: Blood relations 101", player.titleView.getText().toString());
        assertEquals(View.VISIBLE, player.liveQuizButton.getVisibility());
        player.binding.chatEditText.setText("Is this on the test?");
        player.liveSendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chat = player.liveChatList;
        await(() -> chat.getAdapter().getItemCount() == 1);
        View comment = CourseContentJobsTest.row(chat, 0);
        assertTrue(textOf(comment), textOf(comment).contains("Is this on the test?"));
        assertTrue(textOf(comment).contains("asha_verma"));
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

    @Test
    public void liveClassesListShowsTheClassesAndOpensOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationLiveClassActivity.class).putExtra("title", "Featured Classes");
        NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LiveClassFragment list = activity.liveClassFragment;
        await(() -> list.liveClassList.getAdapter() != null);
        assertEquals(1, list.liveClassList.getAdapter().getItemCount());
        assertEquals("Featured Classes", list.titleView.getText().toString());
        View row = CourseContentJobsTest.row(list.liveClassList, 0);
        assertTrue(textOf(row).contains("Live: Number system"));
        row.findViewById(com.edudrive.exampur.R.id.video_layout_button_watch).performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(YoutubePlayer2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Live: Number system", next.getStringExtra("title"));
    }

    @Test
    public void liveClassesListWithoutClassesShowsTheEmptyState() throws Exception {
        com.google.gson.JsonArray saved = ApiServer.data().getAsJsonArray("live_classes").deepCopy();
        ApiServer.data().add("live_classes", new com.google.gson.JsonArray());
        try {
            NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            LiveClassFragment list = activity.liveClassFragment;
            await(() -> list.noNetworkLayout.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, list.noLiveClassLayout.getVisibility());
            assertEquals(View.GONE, list.liveClassLayout.getVisibility());
            assertNull(list.liveClassList.getAdapter());
        } finally {
            ApiServer.data().add("live_classes", saved);
        }
    }

    @Test
    public void zoomClassesShowUpcomingAndRecordingsThatOpenTheirLink() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomRecordActivity.class).putExtra("title", "Zoom Classes");
        ZoomRecordActivity activity = Robolectric.buildActivity(ZoomRecordActivity.class, intent).setup().get();
        await(() -> activity.recordRecycler.getAdapter() != null);
        assertEquals(1, activity.upcomingRecycler.getAdapter().getItemCount());
        assertEquals(1, activity.recordRecycler.getAdapter().getItemCount());
        assertTrue(textOf(CourseContentJobsTest.row(activity.upcomingRecycler, 0)).contains("Zoom: Maths marathon"));
        View record = CourseContentJobsTest.row(activity.recordRecycler, 0);
        assertTrue(textOf(record).contains("Zoom: Reasoning doubt session"));
        record.findViewById(com.edudrive.exampur.R.id.watch).performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://zoom.us/rec/share/reasoning-1", next.getDataString());
    }

}
