package com.tornevo.core;

import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import apiserver.ApiServer;
import app.binding.NoDataBinding;
import app.ui.FolderCourseChatFragment;
import app.ui.MyCourseFragment;
import app.ui.ShortsFragment;
import app.ui.TimeTableVideoFragment;

/** Jobs of JOBS.md sections B (shorts), F (the timetable of the user's courses) and M (a purchased course's group chat). */
@RunWith(RobolectricTestRunner.class)
public class ShortsAndCourseChatJobsTest extends SignedInTestBase {

    private static ShortsFragment shorts(ShortsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (ShortsFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
    }

    private static VideoView videoOf(ViewPager2 pager, int position) {
        View row = CourseContentJobsTest.row((RecyclerView) pager.getChildAt(0), position);
        return row.findViewById(com.edudrive.exampur.R.id.video_view);
    }

    @Test
    public void shortsPageOnAndPlayTheCachedCopyWhenThereIsOne() throws Exception {
        add("shorts", "{\"videoUrl\": \"https://cdn.example.com/shorts/percentages.mp4\", \"imageUrl\": \"\"}");
        add("shorts", "{\"videoUrl\": \"https://cdn.example.com/shorts/ratios.mp4\", \"imageUrl\": \"\"}");
        add("shorts", "{\"videoUrl\": \"https://cdn.example.com/shorts/averages.mp4\", \"imageUrl\": \"\"}");
        try {
            playsOnAndFromTheCache();
        } finally {
            JsonArray shorts = ApiServer.data().getAsJsonArray("shorts");
            while (shorts.size() > 1) {
                shorts.remove(shorts.size() - 1);
            }
        }
    }

    private static void playsOnAndFromTheCache() throws Exception {
        ShortsActivity activity = Robolectric.buildActivity(ShortsActivity.class).setup().get();
        ShortsFragment fragment = shorts(activity);
        await(() -> fragment.shortsAdapter.getItemCount() == 3);
        File cached = fragment.proxyServer.cacheFile("https://cdn.example.com/shorts/ratios.mp4");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});

        ViewPager2 pager = (ViewPager2) fragment.binding.pager;
        assertEquals(View.VISIBLE, pager.getVisibility());
        pager.setCurrentItem(1, false);
        await(() -> fragment.shortsAdapter.getItemCount() == 4);

        VideoView streamed = videoOf(pager, 1);
        assertEquals("https://cdn.example.com/shorts/percentages.mp4", shadowOf(streamed).getVideoPath());
        VideoView fromCache = videoOf(pager, 2);
        assertEquals(Uri.fromFile(cached).toString(), shadowOf(fromCache).getVideoPath());
        assertEquals("https://cdn.example.com/shorts/averages.mp4", shadowOf(videoOf(pager, 3)).getVideoPath());
    }

    @Test
    public void noShortsSaysSo() throws Exception {
        JsonArray seeded = ApiServer.data().getAsJsonArray("shorts");
        ApiServer.data().add("shorts", new JsonArray());
        try {
            ShortsActivity activity = Robolectric.buildActivity(ShortsActivity.class).setup().get();
            ShortsFragment fragment = shorts(activity);
            NoDataBinding noData = (NoDataBinding) fragment.binding.noData;
            await(() -> noData.messageText.getText().length() > 0);
            assertEquals("No Shorts", noData.messageText.getText().toString());
            assertEquals(View.VISIBLE, noData.root.getVisibility());
            assertEquals(View.GONE, ((ViewPager2) fragment.binding.pager).getVisibility());
        } finally {
            ApiServer.data().add("shorts", seeded);
        }
    }

    private static TimeTableVideoFragment timetable() throws Exception {
        TimeTableVideoActivity activity = (TimeTableVideoActivity) tapTile(startAppWithTiles(), "TIMETABLE");
        shadowOf(Looper.getMainLooper()).idle();
        return (TimeTableVideoFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
    }

    @Test
    public void timetableListsTheClassesOfPurchasedCoursesWithTheirDates() throws Exception {
        add("purchases", "{\"userid\": \"1\", \"itemid\": \"101\", \"itemtypeid\": \"1\"}");
        try {
            TimeTableVideoFragment fragment = timetable();
            RecyclerView list = fragment.binding.list;
            await(() -> list.getAdapter() != null);
            assertEquals(3, list.getAdapter().getItemCount());
            assertSeen(list);
            assertSeen(shownRow(list, 1));
            assertFalse(fragment.binding.emptyLayout.isShown());
            String rows = "";
            for (int i = 0; i < 3; i++) {
                rows += AccountAndHomeJobsTest.textOf(CourseContentJobsTest.row(list, i));
            }
            assertTrue(rows, rows.contains("Lecture 1"));
            assertTrue(rows, rows.contains("Live: Syllogism"));
            assertTrue(rows, rows.contains(fragment.getString(com.edudrive.exampur.R.string.live_at) + " 2030-01-06 18:00:00"));
            assertFalse(rows, rows.contains("Banking awareness"));
        } finally {
            JsonArray purchases = ApiServer.data().getAsJsonArray("purchases");
            purchases.remove(purchases.size() - 1);
        }
    }

    @Test
    public void timetableTileClassPlaysWhenTapped() throws Exception {
        add("records", "{\"id\":\"932\",\"title\":\"Timetable lecture\",\"courseId\":\"101\",\"ytFlag\":\"0\",\"thumbnail\":\"\",\"materialType\":\"VIDEO\",\"dateAndTime\":\"2025-01-03 10:00:00\","
                + "\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"quizTitleId\":\"0\",\"fileLink\":\"https://cdn.example.com/932.m3u8\",\"downloadLink\":\"\"}");
        add("purchases", "{\"userid\": \"1\", \"itemid\": \"101\", \"itemtypeid\": \"1\"}");
        TimeTableVideoFragment fragment = timetable();
        await(() -> fragment.binding.list.getAdapter() != null);
        View row = assertRowSeen(fragment.binding.list, "Timetable lecture");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        row.findViewById(com.edudrive.exampur.R.id.mainlayout).performClick();
        com.tornevo.core.activity.ExoLiveActivity player = (com.tornevo.core.activity.ExoLiveActivity) follow(fragment.getActivity());
        assertEquals("Timetable lecture", player.titleView.getText().toString());
        assertEquals("https://cdn.example.com/932.m3u8", player.getIntent().getStringExtra("url"));
    }

    @Test
    public void timetableBottomTabListsTheClassesOfPurchasedCourses() throws Exception {
        add("purchases", "{\"userid\": \"1\", \"itemid\": \"101\", \"itemtypeid\": \"1\"}");
        com.tornevo.core.activity.MainActivity main = DashboardJobsTest.startAppWithTabs("home,timetable");
        DashboardJobsTest.tapTab(main, com.edudrive.exampur.R.id.navigation_timetable);
        app.ui.LiveTimetableFragment timetable = (app.ui.LiveTimetableFragment) main.currentFragment;
        await(() -> timetable.recyclerView.getAdapter() != null);
        String rows = AccountAndHomeJobsTest.textOf(CourseContentJobsTest.row(timetable.recyclerView, 0));
        assertTrue(rows, rows.contains("Lecture 1"));
    }

    @Test
    public void timetableWithoutPurchasedCoursesSaysSo() throws Exception {
        TimeTableVideoFragment fragment = timetable();
        TextView message = (TextView) fragment.binding.adapter.text;
        await(() -> "No Classes".equals(message.getText().toString()));
        assertEquals(View.VISIBLE, ((View) fragment.binding.adapter.layout).getVisibility());
        assertEquals(View.GONE, fragment.binding.list.getVisibility());
    }

    private static final String CHAT_COURSE = "{\"id\": \"105\", \"userid\": \"1\", \"courseName\": \"SSC GD Batch\", \"price\": \"499\", \"isPaid\": \"1\", \"test_series_id\": \"0\", \"folderWiseCourse\": \"0\", \"enableTabsControl\": \"1\", \"showContentTab\": \"1\", \"isGroupChatEnabled\": \"1\"}";

    private static FolderCourseChatFragment groupsTab(MyCourseActivity course) {
        shadowOf(Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : course.purchasedFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof FolderCourseChatFragment) {
                return (FolderCourseChatFragment) f;
            }
        }
        return null;
    }

    @Test
    public void courseGroupChatKeepsAndShowsTheMessagesSent() throws Exception {
        add("my_courses", CHAT_COURSE);
        Map<String, Object> room = new HashMap<>();
        room.put("room_id", "room-105");
        room.put("room_name", "SSC GD doubts group");
        room.put("room_image", "");
        room.put("created_at", "1736150400000");
        FirebaseDatabase.getInstance().getReference().child("course_chat_rooms").child("105").child("r1").setValue(room);
        Map<String, Object> earlier = new HashMap<>();
        earlier.put("userId", "2");
        earlier.put("userName", "Ravi Kumar");
        earlier.put("userComment", "Welcome to the group");
        earlier.put("type", "text");
        earlier.put("url", "");
        earlier.put("postedAt", 1736150400000L);
        FirebaseDatabase.getInstance().getReference().child("course_chat").child("room-105").push().setValue(earlier);

        com.tornevo.core.activity.MainActivity myCourses = startApp();
        MyCourseFragment courses = CourseContentJobsTest.myCourses(myCourses);
        RecyclerView list = courses.binding.courseRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(CourseContentJobsTest.clickRow(CourseContentJobsTest.row(list, 0)));
        Intent opened = AppStartTest.nextStarted(myCourses);
        assertEquals("1", opened.getStringExtra("isPurchased"));
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, opened).setup().get();
        FolderCourseChatFragment groups = groupsTab(course);
        assertTrue(course.purchasedFragment.tabTitles.toString(), groups != null);
        RecyclerView rooms = (RecyclerView) groups.binding.recyclerView;
        await(() -> rooms.getAdapter().getItemCount() == 1);
        View roomRow = CourseContentJobsTest.row(rooms, 0);
        assertTrue(AccountAndHomeJobsTest.textOf(roomRow).contains("SSC GD doubts group"));
        assertTrue(CourseContentJobsTest.clickRow(roomRow));
        Intent next = AppStartTest.nextStarted(course);
        assertEquals(FolderCourseChatActivity.class.getName(), next.getComponent().getClassName());

        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SSC GD doubts group", chat.titleView.getText().toString());
        await(() -> chat.messagesAdapter.getItemCount() == 1);
        chat.messageInput.getInputEditText().setText("When is the next mock test?");
        chat.messageInput.getButton().performClick();
        await(() -> chat.messagesAdapter.getItemCount() == 2);
        assertEquals("", chat.messageInput.getInputEditText().getText().toString());
        assertEquals("Asha Verma: When is the next mock test?", chat.messagesAdapter.getMessages().get(0).getText());
        assertEquals("1", chat.messagesAdapter.getMessages().get(0).userId);
        assertTrue(chat.messagesAdapter.isOutgoing(chat.messagesAdapter.getMessages().get(0)));
        assertFalse(chat.messagesAdapter.isOutgoing(chat.messagesAdapter.getMessages().get(1)));

        FolderCourseChatActivity reopened = Robolectric.buildActivity(FolderCourseChatActivity.class, next).setup().get();
        await(() -> reopened.messagesAdapter.getItemCount() == 2);
        assertEquals("Asha Verma: When is the next mock test?", reopened.messagesAdapter.getMessages().get(0).getText());
    }

    @Test
    public void unpurchasedCourseOffersNoGroupChat() throws Exception {
        CourseModel selected = new Gson().fromJson(CHAT_COURSE, CourseModel.class);
        new ViewModelProvider.AndroidViewModelFactory(RuntimeEnvironment.getApplication()).create(CourseViewModel.class).setSelectedCourse(selected);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class)
                .putExtra("courseid", "105").putExtra("testid", "0").putExtra("isPurchased", "0");
        MyCourseActivity course = Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
        assertNull(groupsTab(course));
        assertFalse(course.purchasedFragment.tabTitles.contains(course.purchasedFragment.groupsTitle));
    }
}
