package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.CommunityJobsTest.collectText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.AddDoubtActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.CourseLiveDoubtsActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.VideoDoubtsUserActivity;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.model.BroadcastAdapterModel;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.EligibilityCalculatorModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.ui.BroadcastFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseDetailFragment2;
import app.ui.adapter.OfflineCenterCourseAdapter;
import app.ui.adapter.TeacherCourseAdapter;
import app.ui.RequestFormFragment;
import app.util.AppUtils;
import app.ui.VideoDoubtFragment;
import app.ui.adapter.EligibilityAdapter;

/** Jobs of JOBS.md sections M (doubts and communication) and N (markets), the request form and the eligibility result. */
@RunWith(RobolectricTestRunner.class)
public class SharesAndDoubtsJobsTest extends SignedInTestBase {

    /** The list once it shows rows, laid out on a 1080x1920 screen so that its rows are bound. */
    static RecyclerView shownList(RecyclerView list) throws InterruptedException {
        AppStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return laidOut(list);
    }

    /** The texts a row shows, joined by '|'. */
    static String rowText(RecyclerView list, int position) {
        StringBuilder text = new StringBuilder();
        collectText(list.findViewHolderForAdapterPosition(position).itemView, text);
        return text.toString();
    }

    @Test
    public void shareSearchOpensTheSharesDetailPage() throws Exception {
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,markets");
        DashboardJobsTest.tapTab(main, R.id.navigation_markets);
        main.findViewById(R.id.searchClick).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchSharesActivity.class.getName(), opened.getComponent().getClassName());
        SearchSharesActivity search = Robolectric.buildActivity(SearchSharesActivity.class, opened).setup().get();
        search.searchInput.setText("infosys");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = shownList(search.shareList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(rowText(list, 0).contains("Infosys Ltd"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ShareDetailPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("INFY", next.getStringExtra("TICKER_ID"));

        ShareDetailPageActivity detail = Robolectric.buildActivity(ShareDetailPageActivity.class, next).setup().get();
        AppStartTest.await(() -> detail.priceText.getText().length() > 0);
        assertEquals("Infosys Ltd", detail.nameText.getText().toString());
        assertEquals("1520.40", detail.priceText.getText().toString());
    }

    @Test
    public void shareSearchWithoutMatchesSaysSo() throws Exception {
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,markets");
        DashboardJobsTest.tapTab(main, R.id.navigation_markets);
        main.findViewById(R.id.searchClick).performClick();
        SearchSharesActivity search = (SearchSharesActivity) follow(main);
        search.searchInput.setText("zzzz");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStartTest.await(() -> search.emptyText.getVisibility() == View.VISIBLE);
        assertEquals("No shares found", search.emptyText.getText().toString());
        assertEquals(0, search.shareList.getAdapter().getItemCount());
    }

    @Test
    public void eligibilityResultListsTheCoursesToPrepareWith() throws Exception {
        EligibilityCalculatorModel answers = new EligibilityCalculatorModel();
        answers.setState("Bihar");
        answers.setAttemptHistory("First attempt");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EligibilityCalculatorResultActivity.class).putExtra("calculator_model", answers);
        EligibilityCalculatorResultActivity result = Robolectric.buildActivity(EligibilityCalculatorResultActivity.class, intent).setup().get();
        RecyclerView list = shownList(result.resultList);
        assertEquals(2, list.getAdapter().getItemCount());
        EligibilityAdapter.EligibilityViewHolder row = (EligibilityAdapter.EligibilityViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("SSC CGL Complete Course", row.title.getText().toString());
        row.prepareButton.performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
    }

    /** A broadcast as the admin posts it to the broadcast node: the text, the poster and the server's time. */
    static void adminBroadcasts(String text) {
        java.util.Map<String, Object> message = new java.util.HashMap<>();
        message.put("userId", "0");
        message.put("userName", "Admin");
        message.put("userComment", text);
        message.put("userFlag", "0");
        message.put("type", "0");
        message.put("postedAt", ServerValue.TIMESTAMP);
        FirebaseDatabase.getInstance().getReference().child("broadcast").push().setValue(message);
    }

    @Test
    public void broadcastsOfTheAdminAreShownAsTheyArrive() throws Exception {
        adminBroadcasts("Mock test tonight at 8 PM");
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,broadcast");
        DashboardJobsTest.tapTab(main, R.id.navigation_broadcast);
        BroadcastActivity activity = (BroadcastActivity) follow(main);
        BroadcastFragment broadcast = (BroadcastFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (BroadcastAdapterModel message : broadcast.getChatAdapter().getMessages()) {
            shown.add(message.userComment);
        }
        assertTrue(shown.toString(), shown.contains("Mock test tonight at 8 PM"));

        adminBroadcasts("Class 5 notes uploaded");
        shadowOf(Looper.getMainLooper()).idle();
        shown.clear();
        for (BroadcastAdapterModel message : broadcast.getChatAdapter().getMessages()) {
            shown.add(message.userComment);
        }
        assertTrue(shown.toString(), shown.contains("Class 5 notes uploaded"));
        assertRowSeen(activity.findViewById(R.id.messagesList), "Mock test tonight at 8 PM");
        assertRowSeen(activity.findViewById(R.id.messagesList), "Class 5 notes uploaded");

        String timetable = picture("broadcast/timetable.png");
        java.util.Map<String, Object> image = new java.util.HashMap<>();
        image.put("userId", "0");
        image.put("userComment", "Timetable");
        image.put("image", timetable);
        image.put("postedAt", ServerValue.TIMESTAMP);
        FirebaseDatabase.getInstance().getReference().child("broadcast").push().setValue(image);
        RecyclerView list = activity.findViewById(R.id.messagesList);
        View row = assertRowSeen(list, "Timetable");
        assertTrue(list.getChildViewHolder(row) instanceof com.tornevo.core.utils.BroadcastCustomIncomingImageViewHolder);
        AppStartTest.await(() -> ((android.widget.ImageView) row.findViewById(R.id.image)).getDrawable() != null);
        assertSeen(row.findViewById(R.id.image));
    }

    /** The video doubts screen of a course, as the home tile opens it, bought or not. */
    static VideoDoubtFragment videoDoubts(String isPurchased) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDoubtActivity.class).putExtra("isPurchased", isPurchased);
        VideoDoubtActivity activity = Robolectric.buildActivity(VideoDoubtActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (VideoDoubtFragment) activity.getSupportFragmentManager().findFragmentById(activity.containerId);
    }

    /** The seed user's purchased course from My Courses, with its live doubts and video doubts tabs. */
    static MyCourseActivity courseWithDoubtTabs() throws Exception {
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"enableTabsControl\":\"0\"}");
        return CourseContentJobsTest.openPurchasedCourseTabs(c -> {
            c.paidCourse.PC_LIVE_DOUBTS = "1";
            c.paidCourse.PC_VIDEO_DOUBTS = "1";
        });
    }

    @Test
    public void aSolvedVideoDoubtsAnswerIsPlayedAndRated() throws Exception {
        add("user_live_doubts", "{\"user_id\":\"1\",\"doubtKey\":\"d1\",\"acceptedByTeacherId\":\"11\",\"statusText\":\"Solved\",\"reason\":\"\",\"exam\":\"SSC\",\"subject\":\"Physics\",\"topic\":\"Optics\",\"photo\":\"\",\"videoUrl\":\"https://example.com/answer.mp4\"}");
        MyCourseActivity course = courseWithDoubtTabs();
        VideoDoubtFragment doubts = CourseContentJobsTest.openTab(course, "Video Doubts", VideoDoubtFragment.class);
        ((View) doubts.binding.firstText).performClick();
        VideoDoubtsUserActivity mine = (VideoDoubtsUserActivity) follow(course);
        RecyclerView list = shownList(mine.doubtList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(rowText(list, 0), rowText(list, 0).contains("Physics"));
        View viewSolution = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_solution);
        assertEquals(View.VISIBLE, viewSolution.getVisibility());
        viewSolution.performClick();
        VideoDoubtPlayerActivity player = (VideoDoubtPlayerActivity) follow(mine);
        assertEquals("https://example.com/answer.mp4", player.url);

        player.rateButton.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup column = (ViewGroup) form.getChildAt(0);
        ((RatingBar) column.getChildAt(1)).setRating(4);
        column.getChildAt(3).performClick();
        AppStartTest.await(() -> ShadowToast.showedToast("Thank you for rating"));
        assertTrue(!dialog.isShowing());
        com.google.gson.JsonObject rating = ApiServer.data().getAsJsonArray("post/teacher_rating").get(0).getAsJsonObject();
        assertEquals("4", rating.get("rating").getAsString());
        assertEquals("d1", rating.get("doubt_key").getAsString());
        assertEquals("11", rating.get("teacher_id").getAsString());
    }

    @Test
    public void videoDoubtOfAnUnboughtCourseIsRefused() throws Exception {
        VideoDoubtFragment doubts = videoDoubts("0");
        ((View) doubts.binding.rightImage).performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doubtWrittenOnTheAddDoubtScreenIsPosted() throws Exception {
        AddDoubtActivity activity = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        activity.binding.captionText.setText("Why is the speed of light constant?");
        ((View) activity.binding.headerText).performClick();
        assertEquals("Doubt added", SignInTest.awaitToast());
        AppStartTest.await(activity::isFinishing);
        boolean kept = false;
        for (com.google.gson.JsonElement doubt : ApiServer.data().getAsJsonArray("doubts")) {
            kept |= doubt.getAsJsonObject().get("doubt").getAsString().equals("Why is the speed of light constant?");
        }
        assertTrue(kept);
    }

    @Test
    public void emptyDoubtIsNotPosted() throws Exception {
        AddDoubtActivity activity = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        activity.binding.captionText.setText("   ");
        ((View) activity.binding.headerText).performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }

    /** The course's Live Doubts tab (the instant doubt), a photo picked from the gallery, and the screen its upload opens. */
    static CourseLiveDoubtsActivity instantDoubtWithAPhoto(MyCourseActivity course) throws Exception {
        java.io.File photo = java.io.File.createTempFile("doubt-photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), "photo bytes".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        app.ui.InstantDoubtFragment doubt = CourseContentJobsTest.openTab(course, "Live Doubts", app.ui.InstantDoubtFragment.class);
        for (int option : new int[] {R.id.take_photo, R.id.pick_from_gallery}) {
            assertSeen(doubt.requireView().findViewById(option));
            org.junit.Assert.assertNotNull(((android.widget.ImageButton) doubt.requireView().findViewById(option)).getDrawable());
        }
        doubt.requireView().findViewById(R.id.pick_from_gallery).performClick();
        Intent chooser = shadowOf(course).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(course).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, doubt.requireView().findViewById(R.id.preview).getVisibility());
        assertTrue(AppUtils.getPrefs(course).getString("SAVED_IMAGE_BASE64", "").length() > 0);
        doubt.requireView().findViewById(R.id.upload).performClick();
        return (CourseLiveDoubtsActivity) follow(course);
    }

    @Test
    public void anInstantDoubtsPhotoIsTakenToTheLiveDoubtScreen() throws Exception {
        CourseLiveDoubtsActivity ask = instantDoubtWithAPhoto(courseWithDoubtTabs());
        assertEquals(AppUtils.getPrefs(ask).getString("SAVED_IMAGE_BASE64", ""), ask.imageBase64);
        assertTrue(!ask.postToServer);
    }

    @Test
    public void aLiveDoubtIsAskedToTheTeachersAndKeptAsPending() throws Exception {
        CourseLiveDoubtsActivity ask = instantDoubtWithAPhoto(courseWithDoubtTabs());
        ask.titleInput.setText("Physics");
        ask.bodyInput.setText("Why does light bend in water?");
        ask.tagInput.setText("Refraction");
        ask.askButton.performClick();
        AppStartTest.await(() -> ShadowToast.showedToast("Your doubt has been sent to the teachers"));
        com.google.gson.JsonObject kept = ApiServer.data().getAsJsonArray("user_live_doubts").get(0).getAsJsonObject();
        assertEquals("1", kept.get("user_id").getAsString());
        assertEquals("Refraction", kept.get("topic").getAsString());
        assertEquals("Pending", kept.get("statusText").getAsString());
        assertTrue(kept.get("hasImage").getAsBoolean());
        String photo = new java.net.URL(kept.get("photo").getAsString()).getPath();
        assertTrue(java.util.Arrays.equals(android.util.Base64.decode(ask.imageBase64, 0), ApiServer.uploads.get(photo)));
        java.util.List<String> onNode = new java.util.ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child("live_doubts").addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                for (com.google.firebase.database.DataSnapshot doubt : snapshot.getChildren()) {
                    onNode.add(String.valueOf(doubt.child("description").getValue()));
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onNode.toString(), onNode.contains("Why does light bend in water?"));
    }

    @Test
    public void aLiveDoubtWithoutItsDescriptionIsNotAsked() throws Exception {
        CourseLiveDoubtsActivity ask = instantDoubtWithAPhoto(courseWithDoubtTabs());
        ask.titleInput.setText("Physics");
        ask.askButton.performClick();
        assertEquals("Incomplete Data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ApiServer.data().getAsJsonArray("user_live_doubts").size());
    }

    @Test
    public void aDoubtsCameraPhotoIsTakenIntoANewFileAndThatFileIsCropped() throws Exception {
        MainActivity main = DashboardJobsTest.startAppWithTabs("home,discuss");
        DashboardJobsTest.tapTab(main, R.id.navigation_discuss);
        app.ui.CustomDoubtsFragment doubts = CommunityJobsTest.fragment(main, app.ui.CustomDoubtsFragment.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        doubts.binding.playerView.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.net.Uri photo = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        assertEquals("com.edudrive.exampur.provider", photo.getAuthority());
        shadowOf(main).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(photo, crop.getBundleExtra(com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE).getParcelable(com.theartofdev.edmodo.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE));
    }

    /** A purchased course from My Courses with the request form turned on by the server's configuration, and its form opened. */
    static RequestFormFragment requestForm(String exam) throws Exception {
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\",\"enableTabsControl\":\"0\"}");
        MyCourseActivity course = (MyCourseActivity) CourseContentJobsTest.openPurchasedCourse(c -> {
            c.course.SHOW_REQUEST_FORM_IN_MY_COURSES = "1";
            c.course.VOD_TITLE = "VOD";
            c.course.RECORDED_TAB_NAME = "Content";
            c.course.LIVE_TAB_NAME = "Live";
            c.course.TEST_TAB_NAME = "Tests";
        });
        View button = (View) course.purchasedFragment.binding.requestFormButton;
        assertSeen(button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RequestFormFragment form = (RequestFormFragment) course.getSupportFragmentManager().findFragmentByTag("RequestFormFragment");
        assertSeen(form.binding.submitRequest);
        assertEquals("Submit", AccountAndHomeJobsTest.textOf(form.binding.submitRequest).trim());
        ((TextView) form.binding.exam).setText(exam);
        ((TextView) form.binding.subject).setText("Quantitative Aptitude");
        ((TextView) form.binding.topic).setText("Compound interest");
        ((TextView) form.binding.comment).setText("Please take a revision class on this topic.");
        form.binding.submitRequest.performClick();
        return form;
    }

    @Test
    public void revisionClassRequestIsSent() throws Exception {
        requestForm("SSC CGL");
        assertEquals("Saved", SignInTest.awaitToast());
        com.google.gson.JsonObject sent = ApiServer.data().getAsJsonArray("posted:revisionclass").get(0).getAsJsonObject();
        assertEquals("Compound interest", sent.get("topic").getAsString());
    }

    @Test
    public void requestWithoutAnExamIsRefused() throws Exception {
        requestForm("");
        assertEquals("Exam Field is Missing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineCentreListsItsCoursesAndOpensOnesDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineCenterCoursesActivity.class).putExtra("centerName", "Mukherjee Nagar, Delhi");
        OfflineCenterCoursesActivity centre = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, intent).setup().get();
        RecyclerView list = shownList(centre.courseList);
        assertEquals(1, list.getAdapter().getItemCount());
        OfflineCenterCourseAdapter.CourseViewHolder row = (OfflineCenterCourseAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("SSC CGL Complete Course", ((TextView) row.binding.viewDemoButton).getText().toString());
        assertEquals("Classroom batch", ((TextView) row.binding.priceView).getText().toString());
        ((View) row.binding.viewCourseLabel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment detail = (CourseDetailFragment) centre.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        AppStartTest.await(() -> "SSC CGL Complete Course".equals(detail.binding.subtitleText.getText().toString()));
    }

    @Test
    public void teachersCourseOpensItsDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpTeacherDetailsActivity.class).putExtra("teacher_id", "11");
        UpTeacherDetailsActivity teacher = Robolectric.buildActivity(UpTeacherDetailsActivity.class, intent).setup().get();
        RecyclerView list = shownList(teacher.courseList);
        assertEquals(2, list.getAdapter().getItemCount());
        TeacherCourseAdapter.CourseViewHolder row = (TeacherCourseAdapter.CourseViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("Free Reasoning Basics", row.name.getText().toString());
        row.viewDetails.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CourseDetailFragment2 detail = (CourseDetailFragment2) teacher.getSupportFragmentManager().findFragmentByTag("COURSE_DETAIL");
        AppStartTest.await(() -> "Free Reasoning Basics".equals(detail.courseName.getText().toString()));
    }

    @Test
    public void doubtWithAnAttachedImageIsPostedWithTheImagesAddress() throws Exception {
        java.io.File photo = java.io.File.createTempFile("doubt-photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), "photo bytes".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        AddDoubtActivity activity = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        activity.binding.captionText.setText("What does this graph show?");
        ((ViewGroup) activity.binding.captionText.getParent()).getChildAt(1).performClick();
        ViewGroup options = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        java.util.List<View> gallery = new java.util.ArrayList<>();
        options.findViewsWithText((java.util.ArrayList<View>) gallery, "Gallery", View.FIND_VIEWS_WITH_TEXT);
        gallery.get(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        ((View) activity.binding.headerText).performClick();
        AppStartTest.await(() -> ShadowToast.showedToast("Doubt added"));
        AppStartTest.await(activity::isFinishing);
        com.google.gson.JsonObject posted = null;
        for (com.google.gson.JsonElement doubt : ApiServer.data().getAsJsonArray("doubts")) {
            if (doubt.getAsJsonObject().get("doubt").getAsString().equals("What does this graph show?")) {
                posted = doubt.getAsJsonObject();
            }
        }
        String url = posted.get("image").getAsString();
        assertTrue(url, url.endsWith("/" + photo.getName()));
        assertEquals("photo bytes", new String(ApiServer.uploads.get(android.net.Uri.parse(url).getPath())));
    }

    @Test
    public void audioFilePickedForADoubtIsShownAsItsAttachment() throws Exception {
        java.io.File voice = java.io.File.createTempFile("doubt-voice", ".mp3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        AddDoubtActivity activity = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        ((ViewGroup) activity.binding.captionText.getParent()).getChildAt(1).performClick();
        java.util.ArrayList<View> audio = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).findViewsWithText(audio, "Audio", View.FIND_VIEWS_WITH_TEXT);
        audio.get(0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(voice)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.binding.leftLayout.getVisibility());
        assertEquals(android.net.Uri.fromFile(voice), activity.selectedFileUri);
    }

    @Test
    public void doubtWithARecordedAudioIsPostedWithTheAudiosAddress() throws Exception {
        java.io.File voice = java.io.File.createTempFile("doubt-voice", ".mp3");
        java.nio.file.Files.write(voice.toPath(), "voice bytes".getBytes());
        AddDoubtActivity activity = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        activity.binding.captionText.setText("Please explain this rule");
        activity.audioUri = android.net.Uri.fromFile(voice);
        ((View) activity.binding.headerText).performClick();
        AppStartTest.await(() -> ShadowToast.showedToast("Doubt added"));
        com.google.gson.JsonObject posted = null;
        for (com.google.gson.JsonElement doubt : ApiServer.data().getAsJsonArray("doubts")) {
            if (doubt.getAsJsonObject().get("doubt").getAsString().equals("Please explain this rule")) {
                posted = doubt.getAsJsonObject();
            }
        }
        String url = posted.get("audio").getAsString();
        assertTrue(url, url.endsWith("/" + voice.getName()));
        assertEquals("voice bytes", new String(ApiServer.uploads.get(android.net.Uri.parse(url).getPath())));
    }
}
