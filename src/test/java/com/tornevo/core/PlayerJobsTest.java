package com.tornevo.core;

import static com.tornevo.core.AppStartTest.await;
import static com.tornevo.core.CourseContentJobsTest.videoDownloads;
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

    /** Opens the purchased folder course's contents (kept as SELECTED_FOLDER_COURSE, as the course lists do), clicks its video and returns the player it starts. */
    private StreamingActivity playFolderVideo() throws Exception {
        signedIn();
        FolderCourseTabContentsActivity activity = CourseContentJobsTest.clickFolderVideo("1");
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(StreamingActivity.class.getName(), next.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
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
    public void downloadButtonPutsTheVideoInTheDownloadsTab() throws Exception {
        StreamingActivity player = playFolderVideo();
        assertEquals(View.VISIBLE, player.binding.highQualityDownload.getVisibility());
        player.binding.highQualityDownload.performClick();
        assertEquals(player.getString(R.string.downloading_file), SignInTest.awaitToast());

        NewDownloadFragment videos = videoDownloads();
        assertEquals(View.GONE, ((View) videos.binding.noItemLayout).getVisibility());
        assertEquals("Folder lecture 1", videos.viewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").get(0).name);
    }

    @Test
    public void videoAlreadyDownloadedIsNotAddedAgain() throws Exception {
        StreamingActivity player = playFolderVideo();
        player.binding.highQualityDownload.performClick();
        videoDownloads();
        org.robolectric.shadows.ShadowToast.reset();
        StreamingActivity again = Robolectric.buildActivity(StreamingActivity.class).setup().get();
        again.binding.highQualityDownload.performClick();
        assertEquals(again.getString(R.string.already_in_downloads), SignInTest.awaitToast());
    }

    @Test
    public void audioLessonsAreListedAndPlayInTheStreamingPlayer() throws Exception {
        signedIn();
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class).putExtra("title", "Audio Lessons")).setup().get();
        await(() -> audio.audioRecycler.getAdapter() != null);
        assertEquals(2, audio.audioRecycler.getAdapter().getItemCount());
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
