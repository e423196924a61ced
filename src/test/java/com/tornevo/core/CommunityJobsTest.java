package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.edudrive.exampur.R;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.DoubtCommentActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.InstantDoubtsAnswerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.TestimonialsDataModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.TestimonialActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.TrendingNewsListActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

import app.alerts.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest extends SignedInTestBase {


    /** The texts a list row shows: the adapter's view holder for the position, bound, its TextViews joined. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = boundRow(list, position);
        StringBuilder text = new StringBuilder();
        collectText(holder.itemView, text);
        return text.toString();
    }

    static void collectText(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        return fragment(parent.getChildFragmentManager().getFragments(), type);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The adapter's view holder for the position, bound: its views carry the row's click listeners. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static RecyclerView.ViewHolder boundRow(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The row as the list lays it out on a 1080x1920 screen (for rows that read their own adapter position). */
    static RecyclerView.ViewHolder attachedRow(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position);
    }

    static RecyclerView shownList(RecyclerView list) throws InterruptedException {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void blogsAreListedAndOpenInTheWebView() throws Exception {
        BlogActivity activity = (BlogActivity) tapTile(startAppWithTiles(), "BLOG");
        app.ui.BlogFragment blogs = fragment(activity, app.ui.BlogFragment.class);
        RecyclerView list = shownList((RecyclerView) blogs.binding.firstView);
        assertTrue(rowText(list, 0).contains("How to prepare for CGL"));
        boundRow(list, 0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void feedPostsAreListedAndALinkPostOpensItsPage() throws Exception {
        FeedActivity activity = (FeedActivity) tapTile(startAppWithTiles(), "FEED");
        app.ui.FeedFragment feed = fragment(activity, app.ui.FeedFragment.class);
        RecyclerView list = shownList((RecyclerView) feed.binding.thirdView);
        assertTrue(rowText(list, 1).contains("Admit card released"));
        assertSeen((View) feed.binding.fourthView);
        assertEquals(View.GONE, ((View) feed.binding.firstView).getVisibility());
        boundRow(list, 1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/admit-card", next.getStringExtra("url"));
        pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) feed.binding.fourthView);
        landPendingAnswers();
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(rowText(list, 2).contains("Link coming soon"));
    }

    /** Pulls the list down past the spinner's distance, then runs the refresh listener that the spinner calls once settled (Robolectric does not run its animation). */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) throws Exception {
        for (int[] touch : new int[][]{{android.view.MotionEvent.ACTION_DOWN, 100}, {android.view.MotionEvent.ACTION_MOVE, 120}, {android.view.MotionEvent.ACTION_MOVE, 1500}, {android.view.MotionEvent.ACTION_UP, 1500}}) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, touch[0], 500, touch[1], 0));
        }
        assertTrue(refresh.isRefreshing());
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /** The feed tile's only post, titled title and pointing to the item itemId of type itemType, tapped; the feed screen is returned. */
    static FeedActivity tapOnlyFeedPost(String title, String itemType, String itemId) throws Exception {
        apiserver.ApiServer.data().add("feeds", new com.google.gson.JsonArray());
        add("feeds", "{\"id\":\"90\",\"course_id\":\"-1\",\"title\":\"" + title + "\",\"itemType\":\"" + itemType + "\",\"itemId\":\"" + itemId + "\",\"url\":\"\",\"imageUrl\":\"\",\"videoUrl\":\"\",\"addedOn\":\"2025-01-09 10:00:00\"}");
        FeedActivity feed = (FeedActivity) tapTile(startAppWithTiles(), "FEED");
        assertRowSeen(shownList((RecyclerView) fragment(feed, app.ui.FeedFragment.class).binding.thirdView), title).performClick();
        return feed;
    }

    @Test
    public void feedPostWithoutLinkSaysSo() throws Exception {
        FeedActivity activity = (FeedActivity) tapTile(startAppWithTiles(), "FEED");
        app.ui.FeedFragment feed = fragment(activity, app.ui.FeedFragment.class);
        boundRow(shownList((RecyclerView) feed.binding.thirdView), 2).itemView.performClick();
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void trendingNewsIsListedAndOpensTheStory() throws Exception {
        MainActivity main = marketsTab();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        shownList(main.findViewById(R.id.trending_news_recycler));
        main.findViewById(R.id.viewAllTrendingNews).performClick();
        TrendingNewsListActivity activity = (TrendingNewsListActivity) follow(main);
        RecyclerView list = shownList(activity.findViewById(R.id.recycler));
        assertTrue(rowText(list, 0).contains("Markets close higher"));
        ((app.ui.adapter.TrendingNewsAdapter.TrendingNewsViewHolder) boundRow(list, 0)).binding.priceText.performClick();
        NewsWebViewActivity story = (NewsWebViewActivity) follow(activity);
        assertEquals("https://example.com/news/1", DashboardJobsTest.loadedPage(story));
    }

    @Test
    public void jobAlertsAreListed() throws Exception {
        for (int i = 2; i <= 11; i++) {
            add("job_notifications", "{\"title\":\"Notice " + i + "\",\"link\":\"\",\"image\":\"\",\"category\":\"1\"}");
        }
        JobAlertActivity activity = (JobAlertActivity) tapTile(startAppWithTiles(), "JOB_ALERTS");
        java.util.List<androidx.fragment.app.Fragment> tabs = fragment(activity, app.ui.JobsCategoryFragment.class).getChildFragmentManager().getFragments();
        app.ui.JobNotificationFragment jobs = (app.ui.JobNotificationFragment) tabs.get(0);
        await(() -> ((app.ui.JobNotificationFragment) tabs.get(1)).binding.sectionBinding.messageView.getText().toString().equals("Results is empty"));
        RecyclerView list = shownList(jobs.binding.recyclerView);
        assertTrue(rowText(list, 0).contains("SSC CGL notification"));
        ((View) ((app.ui.adapter.NotificationAdapter2.NotificationHolder) boundRow(list, 0)).binding.infoButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/jobs/ssc-cgl.pdf", next.getStringExtra("url"));
        list.scrollToPosition(7);
        await(() -> list.getAdapter().getItemCount() == 11 && !jobs.loadingMore);
    }

    @Test
    public void jobNoticeWithAWebLinkShowsItsPage() throws Exception {
        add("job_notifications", "{\"title\":\"RRB Group D notice\",\"link\":\"https://example.com/jobs/rrb-group-d\",\"image\":\"\",\"category\":\"1\"}");
        JobAlertActivity activity = (JobAlertActivity) tapTile(startAppWithTiles(), "JOB_ALERTS");
        RecyclerView list = shownList(fragment(fragment(activity, app.ui.JobsCategoryFragment.class), app.ui.JobNotificationFragment.class).binding.recyclerView);
        int row = rowText(list, 0).contains("RRB Group D notice") ? 0 : 1;
        ((View) ((app.ui.adapter.NotificationAdapter2.NotificationHolder) boundRow(list, row)).binding.infoButton).performClick();
        assertEquals("https://example.com/jobs/rrb-group-d", DashboardJobsTest.loadedPage(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.JobsCategoryFragment jobs = fragment(activity, app.ui.JobsCategoryFragment.class);
        assertEquals(3, jobs.binding.tabs.getTabCount());
        assertEquals(3, jobs.binding.pager.getAdapter().getCount());
        assertTrue(rowText(shownList(fragment(jobs, app.ui.JobNotificationFragment.class).binding.recyclerView), row).contains("RRB Group D notice"));
    }

    @Test
    public void jobAlertTabKeepsItsPlaceWhenAnEarlierTabIsOff() throws Exception {
        serverConfiguration(c -> {
            c.jobAlerts.SHOW_JOB_ALERT_VACANCY = "1";
            c.jobAlerts.SHOW_JOB_ALERT_ADMIT_CARD = "1";
            c.jobAlerts.JOB_ALERT_VACANCY_TITLE = "Vacancy";
            c.jobAlerts.JOB_ALERT_ADMIT_CARD_TITLE = "Admit Card";
            c.jobAlerts.JOB_ALERT_VACANCY_POSITION = "0";
            c.jobAlerts.JOB_ALERT_ADMIT_CARD_POSITION = "2";
        });
        JobAlertActivity activity = (JobAlertActivity) tapTile(startAppWithTiles(), "JOB_ALERTS");
        app.ui.JobsCategoryFragment jobs = fragment(activity, app.ui.JobsCategoryFragment.class);
        assertEquals(2, jobs.binding.tabs.getTabCount());
        assertEquals("Admit Card", jobs.binding.tabs.getTabAt(1).getText().toString());
    }

    private DoubtActivity doubtsScreen() throws Exception {
        DoubtActivity activity = (DoubtActivity) tapTile(startAppWithTiles(), "DISCUSSION");
        Spinner teachers = activity.findViewById(R.id.teacher_spinner);
        await(() -> teachers.getAdapter() != null);
        return activity;
    }

    @Test
    public void postedDoubtJoinsTheList() throws Exception {
        DoubtActivity activity = doubtsScreen();
        RecyclerView list = shownList(activity.findViewById(R.id.doubt_recycler));
        int before = list.getAdapter().getItemCount();
        assertSeen(activity.findViewById(R.id.upload_image));
        ((EditText) activity.findViewById(R.id.ask_question)).setText("What is the formula for compound interest?");
        ((Spinner) activity.findViewById(R.id.teacher_spinner)).setSelection(1);
        activity.findViewById(R.id.post_doubt).performClick();
        await(() -> list.getAdapter().getItemCount() == before + 1);
        assertTrue(rowText(list, before).contains("What is the formula for compound interest?"));
    }

    @Test
    public void doubtPostedWithAPhotoKeepsTheUploadedPictureOnItsRow() throws Exception {
        java.io.File photo = java.io.File.createTempFile("doubt-photo", ".png");
        java.nio.file.Files.write(photo.toPath(), java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        DoubtActivity activity = doubtsScreen();
        activity.findViewById(R.id.upload_image).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(com.theartofdev.edmodo.cropper.CropImageActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(activity).receiveResult(crop, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.ask_question)).setText("Which option fits this figure?");
        ((Spinner) activity.findViewById(R.id.teacher_spinner)).setSelection(1);
        activity.findViewById(R.id.post_doubt).performClick();
        com.google.gson.JsonArray doubts = apiserver.ApiServer.data().getAsJsonArray("doubts");
        await(() -> doubts.size() == 2);
        String url = doubts.get(1).getAsJsonObject().get("image").getAsString();
        assertTrue(url, url.startsWith(System.getProperty("api.base.url")) && url.endsWith("/" + photo.getName()));
        RecyclerView list = shownList(activity.findViewById(R.id.doubt_recycler));
        await(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        android.widget.ImageView picture = assertRowSeen(list, "Which option fits this figure?").findViewById(R.id.doubt_image);
        await(() -> picture.getDrawable() != null);
        picture.requestRectangleOnScreen(new android.graphics.Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSeen(picture);
    }

    @Test
    public void ownDoubtIsDeletedFromItsRow() throws Exception {
        DoubtActivity activity = doubtsScreen();
        RecyclerView list = shownList(activity.findViewById(R.id.doubt_recycler));
        assertTrue(rowText(list, 0).contains("How to solve ratio problems?"));
        View delete = attachedRow(list, 0).itemView.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertSeen(assertRowSeen(list, "How to solve ratio problems?").findViewById(R.id.delete));
        delete.performClick();
        await(() -> apiserver.ApiServer.data().getAsJsonArray("doubts").size() == 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        await(() -> list.getVisibility() == View.GONE);
    }

    @Test
    public void anotherUsersDoubtIsListedAndItsAudioPlaysInTheStreamingScreen() throws Exception {
        add("doubts", "{\"id\":\"2\",\"doubt\":\"Please explain this step\",\"userId\":\"2\",\"userName\":\"Ravi Kumar\",\"examId\":\"1\",\"course_id\":\"101\",\"image\":\"\",\"audio\":\"https://example.com/doubts/2.mp3\",\"datetime\":\"2025-01-06 11:00:00\"}");
        DoubtActivity activity = doubtsScreen();
        RecyclerView list = shownList(activity.findViewById(R.id.doubt_recycler));
        await(() -> list.getAdapter().getItemCount() == 2);
        int row = rowText(list, 0).contains("Please explain this step") ? 0 : 1;
        View audio = boundRow(list, row).itemView.findViewById(R.id.audio);
        assertEquals(View.VISIBLE, audio.getVisibility());
        audio.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.tornevo.core.activity.StreamingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, apiserver.ApiServer.data().getAsJsonArray("doubts").size());
    }

    @Test
    public void doubtNeedsATeacher() throws Exception {
        DoubtActivity activity = doubtsScreen();
        ((EditText) activity.findViewById(R.id.ask_question)).setText("Why?");
        activity.findViewById(R.id.post_doubt).performClick();
        assertEquals("Please select teacher", SignInTest.awaitToast());
    }

    @Test
    public void stockSearchListsTheCompaniesFound() throws Exception {
        StockTrackerActivity activity = Robolectric.buildActivity(StockTrackerActivity.class).setup().get();
        activity.binding.imageUp.setText("info");
        activity.binding.imageUp.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = shownList(activity.companyList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(rowText(list, 0).contains("Infosys"));
    }

    @Test
    public void stockSearchNeedsAText() throws Exception {
        StockTrackerActivity activity = Robolectric.buildActivity(StockTrackerActivity.class).setup().get();
        activity.binding.imageUp.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter a text to search", ShadowToast.getTextOfLatestToast());
    }

    private TestimonialActivity writeTestimonial(int stars, String review) throws Exception {
        TestimonialActivity activity = Robolectric.buildActivity(TestimonialActivity.class).setup().get();
        ((RatingBar) activity.binding.ratingBar).setRating(stars);
        ((EditText) activity.binding.reviewInput).setText(review);
        ((View) activity.binding.submitButton).performClick();
        return activity;
    }

    @Test
    public void testimonialIsSentForReview() throws Exception {
        writeTestimonial(5, "Clear explanations in every class.");
        assertEquals("Thank you! Your testimonial will be shown after review", SignInTest.awaitToast());
    }

    @Test
    public void testimonialNeedsARating() throws Exception {
        writeTestimonial(0, "Clear explanations in every class.");
        assertEquals("Please enter a rating", ShadowToast.getTextOfLatestToast());
    }

    /** The drawer's help item: the ticket form, filled with the signed-in user's details, the issue chosen and the problem written. */
    private MainActivity helpForm(String phone) throws Exception {
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, NavDrawerType.HELP);
        shadowOf(Looper.getMainLooper()).idle();
        fragment(main, app.ui.HelpFragment.class);
        ((Spinner) main.findViewById(R.id.issue_spinner)).setSelection(2);
        ((EditText) main.findViewById(R.id.phone)).setText(phone);
        ((EditText) main.findViewById(R.id.problem)).setText("The video of lesson 3 does not play.");
        return main;
    }

    @Test
    public void helpTicketIsRaisedWithTheIssueAndTheScreenshot() throws Exception {
        MainActivity main = helpForm("9876543210");
        java.io.File screenshot = new java.io.File(java.nio.file.Files.createTempDirectory("help").toFile(), "lesson3.png");
        java.nio.file.Files.write(screenshot.toPath(), new byte[]{7, 8, 9});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        main.findViewById(R.id.upload_image).performClick();
        android.app.Dialog chooser = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertSeen(chooser.findViewById(R.id.choose_image_camera));
        assertSeen(chooser.findViewById(R.id.choose_image_gallery));
        assertEquals("Gallery", ((TextView) chooser.findViewById(R.id.choose_image_gallery)).getText().toString());
        chooser.findViewById(R.id.choose_image_gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(screenshot)));
        await(() -> app.util.AppUtils.getPrefs(main).getString("LAST_UPLOAD_URL", "").endsWith("/lesson3.png"));
        main.findViewById(R.id.submit_issue).performClick();
        assertEquals("Saved", SignInTest.awaitToast());
        com.google.gson.JsonObject ticket = apiserver.ApiServer.data().getAsJsonArray("posted:help").get(0).getAsJsonObject();
        assertEquals("Video not playing", ticket.get("issue").getAsString());
        assertEquals(app.util.AppUtils.getPrefs(main).getString("LAST_UPLOAD_URL", ""), ticket.get("photo").getAsString());
        assertEquals("The video of lesson 3 does not play.", ticket.get("reason").getAsString());
    }

    /** The device's media store, as far as a camera request reaches it: it scans the file the photo is to be written to. */
    public static class MediaScanner extends android.content.ContentProvider {
        @Override
        public android.os.Bundle call(String method, String path, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File(path)));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void helpsGalleryPickAfterACameraPhotoUploadsThePickedImage() throws Exception {
        MainActivity main = helpForm("9876543210");
        org.robolectric.Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        java.io.File screenshot = new java.io.File(java.nio.file.Files.createTempDirectory("help").toFile(), "lesson3.png");
        java.nio.file.Files.write(screenshot.toPath(), new byte[]{7, 8, 9});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        main.findViewById(R.id.upload_image).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.choose_image_camera).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        java.nio.file.Files.write(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "issue.jpg").toPath(), new byte[]{1, 2, 3});
        shadowOf(main).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        await(() -> app.util.AppUtils.getPrefs(main).getString("LAST_UPLOAD_URL", "").endsWith("/issue.jpg"));
        int uploaded = apiserver.ApiServer.uploads.size();
        main.findViewById(R.id.upload_image).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.choose_image_gallery).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(screenshot)));
        await(() -> apiserver.ApiServer.uploads.size() > uploaded);
        assertTrue("uploaded: " + apiserver.ApiServer.uploads.keySet(), apiserver.ApiServer.uploads.keySet().stream().anyMatch(name -> name.endsWith("/lesson3.png")));
    }

    @Test
    public void helpsAppTutorialOpensItsYoutubeVideo() throws Exception {
        serverConfiguration(c -> {
            c.basic.WATCH_APP_TUTORIAL_IN_HELP_FRAGMENT = "1";
            c.basic.TUTORIAL_WEBSITE_URL = "https://youtu.be/Tut0rIaL9xQ";
        });
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, NavDrawerType.HELP);
        shadowOf(Looper.getMainLooper()).idle();
        View tutorial = main.findViewById(R.id.app_tutorial);
        assertSeen(tutorial);
        tutorial.performClick();
        assertEquals("https://youtu.be/Tut0rIaL9xQ", DashboardJobsTest.loadedPage((WebViewActivity) follow(main)));
    }

    @Test
    public void helpTicketNeedsAnIssue() throws Exception {
        MainActivity main = helpForm("9876543210");
        ((Spinner) main.findViewById(R.id.issue_spinner)).setSelection(0);
        main.findViewById(R.id.submit_issue).performClick();
        assertEquals(main.getString(R.string.data_not_filled), ShadowToast.getTextOfLatestToast());
        assertTrue(!apiserver.ApiServer.data().has("posted:help"));
    }

    @Test
    public void helpTicketNeedsATenDigitPhone() throws Exception {
        MainActivity main = helpForm("12345");
        main.findViewById(R.id.submit_issue).performClick();
        assertEquals(main.getString(R.string.number_not_valid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpTicketNeedsAValidEmail() throws Exception {
        MainActivity main = helpForm("9876543210");
        for (String email : new String[]{"not-an-email", "asha@example.com,not-an-email"}) {
            ShadowToast.reset();
            ((EditText) main.findViewById(R.id.email)).setText(email);
            main.findViewById(R.id.submit_issue).performClick();
            landPendingAnswers();
            assertEquals(email, main.getString(R.string.email_id_not_valid), ShadowToast.getTextOfLatestToast());
            assertTrue(email, !apiserver.ApiServer.data().has("posted:help"));
        }
    }

    @Test
    public void helpTicketSentThenTheScreenTurnedIsStillSent() throws Exception {
        MainActivity main = helpForm("9876543210");
        // the server answers only once the screen is turned (the stand-in routes under its class's lock)
        synchronized (ApiServer.class) {
            main.findViewById(R.id.submit_issue).performClick();
            main.recreate();
        }
        landPendingAnswers();
        assertEquals("The video of lesson 3 does not play.", apiserver.ApiServer.data().getAsJsonArray("posted:help").get(0).getAsJsonObject().get("reason").getAsString());
    }

    /** The markets tab of the bottom navigation, shown when the server's configuration names it. */
    private MainActivity marketsTab() throws Exception {
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,markets");
        DashboardJobsTest.tapTab(main, R.id.navigation_markets);
        return main;
    }

    @Test
    public void marketTabShowsTheIndexesCommoditiesCurrenciesAndFeaturedStocks() throws Exception {
        add("sen_nifty", "{\"title\":\"NIFTY 50\",\"value\":\"22010.10\",\"today_value\":\"-120.5\"}");
        add("sen_nifty", "{\"title\":\"SENSEX\",\"value\":\"72500.00\",\"today_value\":\"310.2\"}");
        add("commodities", "{\"name\":\"Gold\",\"last_price\":\"62000\",\"change\":\"150\"}");
        add("currencies", "{\"name\":\"USD/INR\",\"lastPrice\":\"83.2\",\"change\":\"0.12\",\"percentChange\":\"0.14%\"}");
        add("featured_stocks", "{\"name\":\"Infosys\"}");
        MainActivity main = marketsTab();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        String index = rowText(shownList(main.findViewById(R.id.tickerRecyclerView)), 0);
        assertTrue(index.contains("NIFTY 50|") && index.contains("22010.10|") && index.contains("-120.5|"));
        assertSeen(main.findViewById(R.id.searchClick));
        assertRowSeen(shownList(main.findViewById(R.id.commodities_recycler)), "Gold");
        assertRowSeen(shownList(main.findViewById(R.id.currencies_recycler)), "USD/INR");
        assertRowSeen(shownList(main.findViewById(R.id.featured_stocks_recycler)), "Infosys");
        View viewAll = main.findViewById(R.id.viewAllTrendingNews);
        viewAll.requestRectangleOnScreen(new android.graphics.Rect(0, 0, viewAll.getWidth(), viewAll.getHeight()), true);
        assertSeen(viewAll);
        assertRowSeen(main.findViewById(R.id.tickerRecyclerView), "NIFTY 50");
    }

    @Test
    public void marketTabShowsTrendingNewsAndOpensTheFullList() throws Exception {
        MainActivity main = marketsTab();
        com.tornevo.core.fragment.MarketFragmentFinance market = fragment(main, com.tornevo.core.fragment.MarketFragmentFinance.class);
        main.findViewById(R.id.viewAllTrendingNews).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView news = shownList(main.findViewById(R.id.trending_news_recycler));
        assertTrue(rowText(news, 0).contains("Markets close higher"));
        main.findViewById(R.id.viewAllTrendingNews).performClick();
        assertEquals(TrendingNewsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(market.isAdded());
    }

    @Test
    public void marketTabsTrendingNewsReadNowOpensTheStory() throws Exception {
        MainActivity main = marketsTab();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        RecyclerView news = shownList(main.findViewById(R.id.trending_news_recycler));
        View readNow = assertRowSeen(news, "Markets close higher").findViewById(R.id.readNowBtn);
        assertSeen(readNow);
        readNow.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsWebViewActivity.class.getName(), next.getComponent() == null ? next.getAction() : next.getComponent().getClassName());
        assertEquals("https://example.com/news/1", next.getStringExtra("url"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void marketTopGainersShortcutShowsItsWholeLabelAndSaysWhenThereAreNone() throws Exception {
        MainActivity main = marketsTab();
        TextView label = (TextView) ((ViewGroup) shownRow(shownList(main.findViewById(R.id.commonIndexRecycler)), 0)).getChildAt(1);
        assertEquals("Top \nGainers", label.getText().toString());
        assertEquals(2, label.getLayout().getLineCount());
        assertSeen(label);
        ((View) label.getParent()).performClick();
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    /** The markets tab, its answers landed, when the server has no trending news (nor gainers or losers). */
    private MainActivity marketsTabWithoutNews() throws Exception {
        ApiServer.data().add("trending_news", new com.google.gson.JsonArray());
        MainActivity main = marketsTab();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        landPendingAnswers();
        return main;
    }

    @Test
    public void marketTabHidesTheGainersLosersAndNewsWhenThereAreNone() throws Exception {
        MainActivity main = marketsTabWithoutNews();
        assertTrue(!main.findViewById(R.id.top_gainers_title).isShown());
        assertTrue(!main.findViewById(R.id.top_loosers_title).isShown());
        assertTrue(!main.findViewById(R.id.trending_news_title).isShown());
    }

    @Test
    public void marketNewsShortcutSaysWhenThereIsNoNews() throws Exception {
        MainActivity main = marketsTabWithoutNews();
        assertRowSeen(shownList(main.findViewById(R.id.commonIndexRecycler)), "News").performClick();
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    /** The current affairs screen opened from its dashboard tile, with both tabs on, showing its Monthly tab. */
    private app.ui.MonthlyFragment openMonthlyCurrentAffairs() throws Exception {
        serverConfiguration(c -> {
            c.currentAffairs.DAILY_IN_CURRENT_AFFAIRS = "1";
            c.currentAffairs.MONTHLY_IN_CURRENT_AFFAIRS = "1";
        });
        CurrentAffairsActivity activity = (CurrentAffairsActivity) tapTile(startAppWithTiles(), "CURRENT_AFFAIRS");
        app.ui.CurrentAffairsFragment tabs = fragment(activity, app.ui.CurrentAffairsFragment.class);
        tabs.binding.viewPager.setCurrentItem(tabs.tabList.indexOf("Monthly"), false);
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(tabs, app.ui.MonthlyFragment.class);
    }

    @Test
    public void monthlyCurrentAffairsAreListedAndOpenTheirPdf() throws Exception {
        add("current_affairs", "{\"id\":\"4\",\"title\":\"Current affairs December 2024\",\"pdfLink\":\"https://example.com/ca/december.pdf\",\"type\":\"2\"}");
        app.ui.MonthlyFragment monthly = openMonthlyCurrentAffairs();
        CurrentAffairsActivity activity = (CurrentAffairsActivity) monthly.requireActivity();
        RecyclerView list = shownList(monthly.requireView().findViewById(R.id.monthly_rcv));
        assertEquals(2, list.getAdapter().getItemCount());
        laidOut(activity.getWindow().getDecorView());
        int row = rowText(list, 0).contains("Current affairs December 2024") ? 0 : 1;
        assertTrue(rowText(list, row).contains("Current affairs December 2024"));
        assertSeen(assertRowSeen(list, "Current affairs December 2024").findViewById(R.id.ca_study_item_layout));
        attachedRow(list, row).itemView.findViewById(R.id.ca_study_item_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/ca/december.pdf", next.getStringExtra("url"));
    }

    @Test
    public void monthlyCurrentAffairsArticleIsShared() throws Exception {
        app.ui.MonthlyFragment monthly = openMonthlyCurrentAffairs();
        CurrentAffairsActivity activity = (CurrentAffairsActivity) monthly.requireActivity();
        RecyclerView list = shownList(monthly.requireView().findViewById(R.id.monthly_rcv));
        laidOut(activity.getWindow().getDecorView());
        attachedRow(list, 0).itemView.findViewById(R.id.share_layout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("\"Current affairs January 2025\""));
    }

    @Test
    public void instantDoubtOfAnUnpurchasedCourseIsRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstantDoubtsAnswerActivity.class).putExtra("isPurchased", "0");
        InstantDoubtsAnswerActivity activity = Robolectric.buildActivity(InstantDoubtsAnswerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lock).getVisibility());
        activity.findViewById(R.id.pick_from_gallery).performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubtOpensItsCommentsAndTakesANewOneThatItsAuthorDeletes() throws Exception {
        DoubtActivity doubts = doubtsScreen();
        Spinner exams = doubts.findViewById(R.id.exam_spinner);
        await(() -> exams.getAdapter() != null);
        RecyclerView doubtList = shownList(doubts.findViewById(R.id.doubt_recycler));
        boundRow(doubtList, 0).itemView.performClick();
        Intent next = shadowOf(doubts).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());

        DoubtCommentActivity activity = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        assertEquals("How to solve ratio problems?", ((TextView) activity.findViewById(R.id.doubt_text)).getText().toString());
        assertSeen(activity.findViewById(R.id.exam_name));
        assertEquals("SSC", ((TextView) activity.findViewById(R.id.exam_name)).getText().toString());
        RecyclerView comments = shownList(activity.findViewById(R.id.comments_recycler));
        assertTrue(rowText(comments, 0).contains("Use the unitary method."));
        assertSeen(activity.findViewById(R.id.upload_image));
        fragment(activity, app.ui.DoubtCommentFragment.class).getBinding().comment.setText("Thanks, that works.");
        activity.findViewById(R.id.post_reply).performClick();
        await(() -> comments.getAdapter().getItemCount() == 2);
        assertTrue(rowText(comments, 1).contains("Thanks, that works."));
        attachedRow(comments, 1).itemView.findViewById(R.id.delete).performClick();
        await(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("Comment Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(rowText(comments, 0).contains("Use the unitary method."));
    }

    @Test
    public void adminChatMessageIsKeptAndShown() throws Exception {
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,chat");
        DashboardJobsTest.tapTab(main, R.id.navigation_chat);
        AdminUserChatActivity activity = (AdminUserChatActivity) follow(main);
        app.ui.AdminChatFragment chat = fragment(activity, app.ui.AdminChatFragment.class);
        MessageInput input = (MessageInput) chat.binding.titleView;
        input.getInputEditText().setText("I cannot open lesson 3");
        input.messageSendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", input.getInputEditText().getText().toString());
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (MessagesListAdapter.Wrapper<AUUIChatModel> item : chat.messagesAdapter.items) {
            shown.add(item.item.getUserComment());
        }
        assertTrue(shown.toString(), shown.contains("I cannot open lesson 3"));
        assertSeen(input);
        RecyclerView list = (RecyclerView) chat.binding.timeView;
        assertTrue(list.getChildViewHolder(assertRowSeen(list, "I cannot open lesson 3")) instanceof com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder);
        String[] kept = new String[1];
        FirebaseDatabase.getInstance().getReference().child("admin_chat").child("1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot message : snapshot.getChildren()) {
                    kept[0] = message.getValue(AdminUserChatModel.class).userComment;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("I cannot open lesson 3", kept[0]);
    }

    @Test
    public void adminChatShowsASentPhotoAndTheAdminsVoiceNote() throws Exception {
        java.io.File photo = java.io.File.createTempFile("chat-photo", ".png");
        java.nio.file.Files.write(photo.toPath(), java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,chat");
        DashboardJobsTest.tapTab(main, R.id.navigation_chat);
        AdminUserChatActivity activity = (AdminUserChatActivity) follow(main);
        app.ui.AdminChatFragment chat = fragment(activity, app.ui.AdminChatFragment.class);
        ((MessageInput) chat.binding.titleView).attachmentButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        RecyclerView list = (RecyclerView) chat.binding.timeView;
        await(() -> chat.messagesAdapter.getItemCount() > 0 && String.valueOf(chat.messagesAdapter.getMessages().get(0).text).endsWith(photo.getName()));
        View picture = shownRow(list, 0);
        await(() -> ((android.widget.ImageView) picture).getDrawable() != null);
        assertSeen(picture);

        java.util.Map<String, Object> note = new java.util.HashMap<>();
        note.put("userId", "0");
        note.put("userName", "Admin");
        note.put("userFlag", "0");
        note.put("type", "audio");
        note.put("url", System.getProperty("api.base.url") + "files/answer.3gp");
        note.put("postedAt", com.google.firebase.database.ServerValue.TIMESTAMP);
        FirebaseDatabase.getInstance().getReference().child("admin_chat").child("1").push().setValue(note);
        await(() -> "audio".equals(chat.messagesAdapter.getMessages().get(0).type));
        View row = shownRow(list, 0);
        assertTrue(list.getChildViewHolder(row) instanceof com.tornevo.core.utils.AdminChatIncomingMessageViewHolder);
        assertSeen(((me.jagar.chatvoiceplayerlibrary.VoicePlayerView) row.findViewById(R.id.audio_player)).playButton);
        assertTrue(chat.voicePlayerView == row.findViewById(R.id.audio_player));
    }

    @Test
    public void currentAffairsBytesArePaged() throws Exception {
        CurrentAffairsByteActivity activity = (CurrentAffairsByteActivity) tapTile(startAppWithTiles(), "CURRENT_AFFAIRS_BYTES");
        app.ui.CurrentAffairsBytesFragment bytes = fragment(activity, app.ui.CurrentAffairsBytesFragment.class);
        await(() -> bytes.viewPager.getAdapter() != null);
        assertTrue(bytes.viewPager.getAdapter().getCount() >= 1);
        assertEquals(View.VISIBLE, bytes.swipeUpHint.getVisibility());
    }

    @Test
    public void approvedTestimonialOpensInFull() throws Exception {
        TestimonialsDataModel testimonial = new Gson().fromJson("{\"name\":\"Ravi Kumar\",\"rating\":\"4\",\"testimonial\":\"Good classes.\",\"image\":\"\"}", TestimonialsDataModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovedTestimonialsActivity.class).putExtra("testimonial", testimonial);
        ApprovedTestimonialsActivity activity = Robolectric.buildActivity(ApprovedTestimonialsActivity.class, intent).setup().get();
        assertEquals("Ravi Kumar", activity.nameView.getText().toString());
        assertEquals(4f, activity.ratingBar.getRating(), 0f);
        assertEquals("Good classes.", activity.testimonialView.getText().toString());
    }

    @Test
    public void myDoubtsFromTheDrawerListOnlyTheUsersOwnDoubts() throws Exception {
        add("doubts", "{\"id\":\"2\",\"doubt\":\"What is the syllabus of CHSL?\",\"userId\":\"2\",\"userName\":\"Ravi Kumar\",\"examId\":\"1\",\"course_id\":\"101\",\"image\":\"\",\"audio\":\"\",\"datetime\":\"2025-01-07 10:00:00\"}");
        MainActivity main = startApp();
        AccountAndHomeJobsTest.clickDrawerItem(main, NavDrawerType.MY_DOUBTS);
        DoubtActivity activity = (DoubtActivity) follow(main);
        RecyclerView list = shownList(activity.findViewById(R.id.doubt_recycler));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(rowText(list, 0).contains("How to solve ratio problems?"));
    }

    @Test
    public void commentWrittenOnAllCommentsIsPostedAndShownWhenTheyReopen() throws Exception {
        add("records", "{\"id\":\"904\",\"title\":\"Chapter 1\",\"courseId\":\"104\",\"materialType\":\"FOLDER\",\"parentId\":\"0\",\"quizTitleId\":\"0\"}");
        add("records", "{\"id\":\"905\",\"parentId\":\"904\",\"title\":\"Folder lecture 1\",\"courseId\":\"104\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"2025-01-06 10:00:00\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/905.mp4\",\"thumbnail\":\"\"}");
        com.tornevo.core.activity.StreamingActivity player = PlayerJobsTest.playVideo(PlayerJobsTest.folderContents(startAppWithTiles(), 1), 0);
        player.binding.allCommentsButton.performClick();
        com.tornevo.core.activity.AllCommentsActivity all = (com.tornevo.core.activity.AllCommentsActivity) follow(player);
        all.binding.bodyView.setText("Is there a worksheet for this lecture?");
        all.binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", all.binding.bodyView.getText().toString());
        player.binding.allCommentsButton.performClick();
        com.tornevo.core.activity.AllCommentsActivity again = (com.tornevo.core.activity.AllCommentsActivity) follow(player);
        assertRowSeen(again.binding.commentsRecycler, "Is there a worksheet for this lecture?");
    }
}
