package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.textOf;
import static com.tornevo.core.AppStartTest.await;
import static com.tornevo.core.CourseContentJobsTest.clickRow;
import static com.tornevo.core.CourseContentJobsTest.row;
import static com.tornevo.core.SignInTest.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.edudrive.exampur.R;
import com.google.gson.Gson;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderFreeCourseActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.activity.ZoneActivity;
import com.tornevo.core.model.SignInModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alerts.AppConfig;
import app.ui.CurrentAffairsFragment;
import app.ui.EBookFragment;
import app.ui.FolderCourseFragment;
import app.ui.PagedListFragment;
import app.ui.StockTrackerAdapter;
import app.ui.adapter.ExamSpecialAdapter;
import app.ui.adapter.StudyListAdapter;
import app.ui.adapter.QuickLinkAdapter;
import app.util.UserSession;

/** Jobs of "Study material, e-books & notes" and the free and paid course recordings reached by topic and concept. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialJobsTest extends SignedInTestBase {

    @BeforeClass
    public static void addSeedData() {
        add("records", "{\"id\":\"906\",\"title\":\"Letter shifting lecture\",\"courseId\":\"101\",\"subjectId\":\"21\",\"topicId\":\"31\",\"conceptId\":\"41\",\"materialType\":\"VIDEO\",\"liveStatus\":\"1\",\"freeFlag\":\"0\",\"ytFlag\":0,\"quizTitleId\":\"0\",\"dateAndTime\":\"06-01-2025 10:00 AM\",\"fileLink\":\"\",\"downloadLink\":\"https://cdn.example.com/906.mp4\",\"thumbnail\":\"\"}");
    }

    private static <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The position of the row whose record has the title. */
    private static int rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (textOf(row(list, i)).contains(title)) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }


    @Test
    public void quickLinkCardOpensItsPageInTheApp() throws Exception {
        QuickLinksActivity links = open(QuickLinksActivity.class, new Intent().putExtra("title", "Quick Links"));
        await(() -> links.adapter.getItemCount() == 1);
        View card = row(links.listView, 0);
        assertEquals("SSC official website", textOf(card).trim().split("\n")[0]);
        card.performClick();
        Intent next = AppStartTest.nextStarted(links);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://ssc.gov.in/", next.getStringExtra("url"));
    }

    @Test
    public void examSpecialVideoOpensInThePlayer() throws Exception {
        serverConfiguration(c -> c.currentAffairs.VIDEOS_IN_CURRENT_AFFAIRS = "1");
        android.app.Activity activity = tapTile(startAppWithTiles(), "CURRENT_AFFAIRS");
        PagedListFragment videos = CommunityJobsTest.fragment(CommunityJobsTest.fragment((CurrentAffairsActivity) activity, CurrentAffairsFragment.class), PagedListFragment.class);
        RecyclerView list = (RecyclerView) videos.binding.actionView;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ExamSpecialAdapter.LiveViewHolder special = (ExamSpecialAdapter.LiveViewHolder) CommunityJobsTest.attachedRow(list, 0);
        special.binding.card.performClick();
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(YoutubePlayer2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("SSC CGL exam pattern", next.getStringExtra("title"));
    }

    @Test
    public void examSpecialsScrolledToTheEndShowALoadingRowThenEachVideoOnce() throws Exception {
        for (int i = 2; i <= 15; i++) {
            add("exam_specials", "{\"id\":\"" + i + "\",\"title\":\"Exam special " + i + "\",\"link\":\"\",\"dateAndTime\":\"2025-01-06 10:00:00\",\"views\":\"0\"}");
        }
        serverConfiguration(c -> c.currentAffairs.VIDEOS_IN_CURRENT_AFFAIRS = "1");
        android.app.Activity activity = tapTile(startAppWithTiles(), "CURRENT_AFFAIRS");
        PagedListFragment videos = CommunityJobsTest.fragment(CommunityJobsTest.fragment((CurrentAffairsActivity) activity, CurrentAffairsFragment.class), PagedListFragment.class);
        RecyclerView list = CommunityJobsTest.shownList((RecyclerView) videos.binding.actionView);
        // scrolled to the end of the first page: a loading row while the second page is on its way
        list.scrollToPosition(9);
        AccountAndHomeJobsTest.laidOut(list);
        assertEquals(11, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        assertTrue(CommunityJobsTest.attachedRow(list, 10) instanceof ExamSpecialAdapter.LoadingViewHolder);
        landPendingAnswers();
        // scrolled to the end again: every page is loaded, and no loading row is left
        list.scrollToPosition(14);
        AccountAndHomeJobsTest.laidOut(list);
        assertEquals(15, list.getAdapter().getItemCount());
        assertFalse(videos.adapter.items.contains(null));
        assertEquals(15, videos.adapter.items.stream().map(v -> ((com.tornevo.core.model.ExamSpecialModel) v).getTitle()).distinct().count());
    }

    @Test
    public void currentAffairsTileShowsTheDailyArticlesAndOpensOne() throws Exception {
        add("current_affairs", "{\"id\":\"3\",\"title\":\"Current affairs 7 January 2025\",\"pdfLink\":\"https://example.com/ca/7-january.pdf\",\"type\":\"1\"}");
        serverConfiguration(c -> {
            c.currentAffairs.DAILY_IN_CURRENT_AFFAIRS = "1";
            c.currentAffairs.MONTHLY_IN_CURRENT_AFFAIRS = "1";
        });
        android.app.Activity activity = tapTile(startAppWithTiles(), "CURRENT_AFFAIRS");
        app.ui.DailyCurrentAffairsFragment daily = CommunityJobsTest.fragment(CommunityJobsTest.fragment((CurrentAffairsActivity) activity, CurrentAffairsFragment.class), app.ui.DailyCurrentAffairsFragment.class);
        await(() -> daily.recyclerView.getAdapter() != null);
        AccountAndHomeJobsTest.laidOut(activity.getWindow().getDecorView());
        assertTrue(daily.recyclerView.getHeight() > 0);
        assertEquals(2, daily.recyclerView.getChildCount());
        View article = daily.recyclerView.getChildAt(1);
        assertTrue(article.isShown());
        assertTrue(textOf(article).contains("Current affairs 7 January 2025"));
        assertTrue(clickRow(article));
        Intent next = AppStartTest.nextStarted(activity);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/ca/7-january.pdf", next.getStringExtra("url"));
    }

    @Test
    public void currentAffairsBytesShowEachByteOnceAcrossPages() throws Exception {
        for (int i = 1; i <= 11; i++) {
            add("current_affair_bytes", "{\"imageUrl\":\"https://example.com/bytes/" + i + ".png\",\"link\":\"\",\"language\":\"en\"}");
        }
        android.app.Activity activity = tapTile(startAppWithTiles(), "CURRENT_AFFAIRS_BYTES");
        app.ui.CurrentAffairsBytesFragment bytes = CommunityJobsTest.fragment((androidx.fragment.app.FragmentActivity) activity, app.ui.CurrentAffairsBytesFragment.class);
        await(() -> bytes.bytesList.size() == 10);
        bytes.viewPager.setCurrentItem(8);
        await(() -> bytes.bytesList.size() == 12);
        bytes.viewPager.setCurrentItem(10);
        await(() -> bytes.isLastPage);
        java.util.Set<String> images = new java.util.HashSet<>();
        for (Object b : bytes.bytesList) {
            images.add(((com.tornevo.core.model.CurrentAffairBytesModel) b).getImageUrl());
        }
        assertEquals(12, bytes.bytesList.size());
        assertEquals(12, images.size());
    }

    @Test
    public void specialClassesListTheirClasses() throws Exception {
        add("upcoming_classes", "{\"id\":\"971\",\"title\":\"Special: Budget 2025 explained\",\"courseId\":\"1000\",\"ytFlag\":0,\"thumbnail\":\"\",\"fileLink\":\"\",\"dateAndTime\":\"2025-01-05 10:00:00\",\"liveStatus\":\"1\",\"quizTitleId\":\"0\",\"videoId\":\"\",\"liveType\":\"0\"}");
        add("upcoming_classes", "{\"id\":\"972\",\"title\":\"Special: Economic survey\",\"courseId\":\"1000\",\"ytFlag\":0,\"thumbnail\":\"\",\"fileLink\":\"\",\"dateAndTime\":\"2025-01-04 10:00:00\",\"liveStatus\":\"0\",\"quizTitleId\":\"0\",\"videoId\":\"\",\"liveType\":\"0\"}");
        com.tornevo.core.activity.MainActivity main = DashboardJobsTest.startAppWithTabs("home,special_classes");
        DashboardJobsTest.tapTab(main, R.id.navigation_special_classes);
        app.ui.SpecialClassFragment special = CommunityJobsTest.fragment(main, app.ui.SpecialClassFragment.class);
        await(() -> special.liveRecycler.getAdapter() != null);
        assertEquals(2, special.liveRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, special.liveRecycler.getVisibility());
        assertEquals(View.GONE, special.noItemLayout.getVisibility());
        assertTrue(CommunityJobsTest.rowText(special.liveRecycler, 0).contains("Special: Budget 2025 explained"));
        assertSeen(assertRowSeen(special.liveRecycler, "Special: Budget 2025 explained").findViewById(R.id.youtubevideobutton));
        assertRowSeen(special.liveRecycler, "Special: Economic survey");
    }

    @Test
    public void specialClassesWithoutClassesSayThereAreNone() throws Exception {
        com.tornevo.core.activity.SpecialClassActivity activity = open(com.tornevo.core.activity.SpecialClassActivity.class, new Intent());
        app.ui.SpecialClassFragment special = CommunityJobsTest.fragment(activity, app.ui.SpecialClassFragment.class);
        await(() -> special.noItemLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, special.liveRecycler.getVisibility());
        assertEquals("No data available", AccountAndHomeJobsTest.textOf(special.noItemLayout).trim());
    }

    @Test
    public void eBooksScreenListsTheEBooksAndOpensOne() throws Exception {
        add("study_materials", "{\"id\":\"305\",\"title\":\"Polity e-book\",\"price\":\"0\",\"mrp\":\"0\",\"freeStatus\":\"1\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://example.com/polity-ebook.pdf\",\"demoPdf\":\"\",\"image\":\"\",\"saveFlag\":\"0\",\"type\":\"1\",\"category\":\"Polity\"}");
        StudyMaterialActivity study = (StudyMaterialActivity) tapTile(startAppWithTiles(), "E_BOOKS");
        EBookFragment ebooks = (EBookFragment) study.getSupportFragmentManager().findFragmentById(study.containerId);
        await(() -> ebooks.ebookRecycler.getAdapter() != null && ebooks.ebookRecycler.getAdapter().getItemCount() == 2);
        StudyListAdapter.PdfViewHolder ebook = (StudyListAdapter.PdfViewHolder) CommunityJobsTest.boundRow(ebooks.ebookRecycler, rowTitled(ebooks.ebookRecycler, "Polity e-book"));
        ((TextView) ebook.binding.priceView).performClick();
        Intent next = AppStartTest.nextStarted(study);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/polity-ebook.pdf", next.getStringExtra("url"));
    }

    @Test
    public void folderFreeCoursesAreListedAndOpenTheChosenOne() throws Exception {
        FolderFreeCourseActivity free = open(FolderFreeCourseActivity.class, new Intent().putExtra("title", "Free Courses"));
        FolderCourseFragment courses = (FolderCourseFragment) free.getSupportFragmentManager().findFragmentById(free.containerId);
        RecyclerView list = (RecyclerView) courses.binding.coursesRecycler;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(textOf(row(list, 0)).contains("Free Reasoning Basics"));
        assertTrue(clickRow(row(list, 0)));
        Intent next = AppStartTest.nextStarted(free);
        assertEquals(FolderCourseExploreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void myZoneListsThePurchasedCourseAndOpensIt() throws Exception {
        add("my_courses", "{\"id\":\"101\",\"userid\":\"1\",\"courseName\":\"SSC CGL Complete Course\",\"price\":\"999\",\"isPaid\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\"}");
        ZoneActivity zone = open(ZoneActivity.class, new Intent().putExtra("title", "My Zone"));
        await(() -> zone.listView.getAdapter() != null && zone.listView.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(zone.listView, 0)));
        Intent next = AppStartTest.nextStarted(zone);
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("courseid"));
        assertEquals("1", next.getStringExtra("isPurchased"));
    }

    @Test
    public void myZoneCourseNeedingAadhaarStaysShutWithoutIt() throws Exception {
        SignInModel user = new Gson().fromJson("{\"id\":\"3\",\"name\":\"Ravi Kumar\",\"email\":\"ravi@example.com\",\"appCategory\":\"1\",\"token\":\"t3\"}", SignInModel.class);
        new UserSession(RuntimeEnvironment.getApplication()).saveSignIn(user);
        add("my_courses", "{\"id\":\"102\",\"userid\":\"3\",\"courseName\":\"Banking Foundation\",\"price\":\"499\",\"isPaid\":\"1\",\"isAadharMandatory\":\"1\",\"test_series_id\":\"0\",\"folderWiseCourse\":\"0\"}");
        ZoneActivity zone = open(ZoneActivity.class, new Intent().putExtra("title", "My Zone"));
        await(() -> zone.listView.getAdapter() != null && zone.listView.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(zone.listView, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(zone).getNextStartedActivity());
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Aadhaar verification required", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void syllabusListsItsPdfAndOpensIt() throws Exception {
        SyllabusActivity syllabus = (SyllabusActivity) tapTile(startAppWithTiles(), "SYLLABUS");
        StockTrackerAdapter list = (StockTrackerAdapter) syllabus.getSupportFragmentManager().findFragmentById(syllabus.containerId);
        await(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(list.recyclerView, 0)));
        Intent next = AppStartTest.nextStarted(syllabus);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/ssc-cgl-syllabus.pdf", next.getStringExtra("url"));
    }

    @Test
    public void freeCourseTopicOpensItsClassesAndAClassPlays() throws Exception {
        FreeCourseTopicActivity topics = open(FreeCourseTopicActivity.class, new Intent().putExtra("examid", "SSC").putExtra("subjectid", "21"));
        await(() -> topics.listView.getAdapter() != null && topics.listView.getAdapter().getItemCount() == 1);
        assertTrue(clickRow(row(topics.listView, 0)));
        Intent next = AppStartTest.nextStarted(topics);
        assertEquals(FreeCourseRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Coding-decoding", next.getStringExtra("topicid"));

        FreeCourseRecordActivity classes = open(FreeCourseRecordActivity.class, next);
        await(() -> classes.listView.getAdapter() != null && classes.listView.getAdapter().getItemCount() == 1);
        assertTrue(row(classes.listView, 0).findViewById(R.id.youtube_title).performClick());
        Intent player = AppStartTest.nextStarted(classes);
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", player.getStringExtra("videoId"));
    }

    @Test
    public void paidCourseConceptOpensItsRecordingsAndOnePlays() throws Exception {
        PaidCourseConceptActivity concepts = open(PaidCourseConceptActivity.class, new Intent()
                .putExtra("courseid", "101").putExtra("subjectid", "21").putExtra("topicid", "31").putExtra("isPurchased", "1"));
        await(() -> concepts.listView.getAdapter() != null && concepts.listView.getAdapter().getItemCount() == 2);
        assertTrue(clickRow(row(concepts.listView, 0)));
        Intent next = AppStartTest.nextStarted(concepts);
        assertEquals(PaidCourseRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("conceptid"));
        assertEquals("1", next.getStringExtra("isPurchased"));

        PaidCourseRecordActivity records = open(PaidCourseRecordActivity.class, next);
        await(() -> records.adapter.getItemCount() > 0);
        records.listView.scrollToPosition(rowTitled(records.listView, "Letter shifting lecture"));
        assertSeen(assertRowSeen(records.listView, "Letter shifting lecture").findViewById(R.id.layout));
        View lecture = row(records.listView, rowTitled(records.listView, "Letter shifting lecture"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(lecture.findViewById(R.id.layout).performClick());
        Intent player = AppStartTest.nextStarted(records);
        assertEquals(StreamingActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void recordingOfAnUnpurchasedCourseStaysLocked() throws Exception {
        PaidCourseRecordActivity records = open(PaidCourseRecordActivity.class, new Intent().putExtra("courseid", "101")
                .putExtra("subjectid", "21").putExtra("topicid", "31").putExtra("isPurchased", "0").putExtra("conceptid", "41"));
        await(() -> records.adapter.getItemCount() > 0);
        View lecture = row(records.listView, rowTitled(records.listView, "Letter shifting lecture"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(lecture.findViewById(R.id.layout).performClick());
        assertEquals("You have to purchase the course to view this video", awaitToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(records).getNextStartedActivity());
    }

    /** The payment sheet the last Buy Now opened: its price, and the unpaid order its pay button makes for the item. */
    static void payingMakesAnUnpaidOrder(app.binding.PaymentsDialogBinding sheet, String price, String itemId) throws Exception {
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(price, sheet.priceText.getText().toString());
        int ordersBefore = apiserver.ApiServer.data().getAsJsonArray("orders").size();
        sheet.razorpayLayout.performClick();
        await(() -> apiserver.ApiServer.data().getAsJsonArray("orders").size() > ordersBefore);
        com.google.gson.JsonObject order = apiserver.ApiServer.data().getAsJsonArray("orders").get(ordersBefore).getAsJsonObject();
        assertEquals(itemId, order.get("item_id").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
    }

    @Test
    public void buyingAPaidPdfOfTheStudyMaterialTileOpensItsPaymentSheet() throws Exception {
        StudyMaterialActivity study = (StudyMaterialActivity) tapTile(startAppWithTiles(), "STUDY_MATERIAL");
        app.ui.StudyMaterialFragment fragment = (app.ui.StudyMaterialFragment) study.getSupportFragmentManager().findFragmentById(study.containerId);
        RecyclerView rows = (RecyclerView) fragment.binding.contentView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        StudyListAdapter.PdfViewHolder paid = (StudyListAdapter.PdfViewHolder) CommunityJobsTest.boundRow(rows, rowTitled(rows, "History notes"));
        paid.binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payingMakesAnUnpaidOrder(study.paymentsBinding, "₹ 99.00", "303");
    }

    @Test
    public void aPaidPdfOfTheStudyMaterialTileOpensOnceItsPaymentCompletes() throws Exception {
        com.tornevo.core.activity.MainActivity main = startAppWithTiles();
        StudyMaterialActivity study = (StudyMaterialActivity) tapTile(main, "STUDY_MATERIAL");
        app.ui.StudyMaterialFragment fragment = (app.ui.StudyMaterialFragment) study.getSupportFragmentManager().findFragmentById(study.containerId);
        RecyclerView rows = (RecyclerView) fragment.binding.contentView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        ((StudyListAdapter.PdfViewHolder) CommunityJobsTest.boundRow(rows, rowTitled(rows, "History notes"))).binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        study.paymentsBinding.razorpayLayout.performClick();
        await(() -> "Payment server unavailable".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        com.razorpay.Checkout.opened.completePayment("pay_notes_1");
        await(() -> "Purchase successful".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        StudyMaterialActivity again = (StudyMaterialActivity) tapTile(main, "STUDY_MATERIAL");
        RecyclerView bought = (RecyclerView) ((app.ui.StudyMaterialFragment) again.getSupportFragmentManager().findFragmentById(again.containerId)).binding.contentView;
        await(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() == 2);
        StudyListAdapter.PdfViewHolder history = (StudyListAdapter.PdfViewHolder) CommunityJobsTest.boundRow(bought, rowTitled(bought, "History notes"));
        assertEquals(View.GONE, history.binding.buyButton.getVisibility());
        ((TextView) history.binding.priceView).performClick();
        Intent next = AppStartTest.nextStarted(again);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/history.pdf", next.getStringExtra("url"));
    }

    @Test
    public void buyingPaidPdfNotesOfThePdfNotesTileOpensTheirPaymentSheet() throws Exception {
        add("study_materials", "{\"id\":\"306\",\"title\":\"Economy notes\",\"price\":\"149\",\"mrp\":\"199\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://example.com/economy.pdf\",\"demoPdf\":\"\",\"image\":\"\",\"saveFlag\":\"0\",\"type\":\"1\",\"category\":\"Economy\"}");
        com.tornevo.core.activity.PDFNotesDynamicActivity notes = (com.tornevo.core.activity.PDFNotesDynamicActivity) tapTile(startAppWithTiles(), "PDF_DYNAMIC");
        app.ui.PdfNotesFragment fragment = CommunityJobsTest.fragment(notes, app.ui.PdfNotesFragment.class);
        RecyclerView rows = (RecyclerView) fragment.binding.pickerView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        View second = shownRow(rows, 1);
        assertSeen(second.findViewById(R.id.view));
        assertSeen(second.findViewById(R.id.view_demo));
        java.util.ArrayList<View> buy = new java.util.ArrayList<>();
        CommunityJobsTest.boundRow(rows, rowTitled(rows, "Economy notes")).itemView.findViewsWithText(buy, "Buy Now", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, buy.get(0).getVisibility());
        buy.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payingMakesAnUnpaidOrder(notes.paymentsBinding, "₹ 149.00", "306");
    }

    @Test
    public void paidPdfNotesOpenOnceTheirPaymentCompletes() throws Exception {
        add("study_materials", "{\"id\":\"310\",\"title\":\"Banking notes\",\"price\":\"149\",\"mrp\":\"199\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://example.com/banking.pdf\",\"demoPdf\":\"\",\"image\":\"\",\"saveFlag\":\"0\",\"type\":\"1\",\"category\":\"Banking\"}");
        com.tornevo.core.activity.MainActivity main = startAppWithTiles();
        com.tornevo.core.activity.PDFNotesDynamicActivity notes = (com.tornevo.core.activity.PDFNotesDynamicActivity) tapTile(main, "PDF_DYNAMIC");
        RecyclerView rows = (RecyclerView) CommunityJobsTest.fragment(notes, app.ui.PdfNotesFragment.class).binding.pickerView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        CommunityJobsTest.boundRow(rows, rowTitled(rows, "Banking notes")).itemView.findViewById(R.id.mrp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        notes.paymentsBinding.razorpayLayout.performClick();
        await(() -> "Payment server unavailable".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        com.razorpay.Checkout.opened.completePayment("pay_notes_2");
        await(() -> "Purchase successful".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        com.tornevo.core.activity.PDFNotesDynamicActivity again = (com.tornevo.core.activity.PDFNotesDynamicActivity) tapTile(main, "PDF_DYNAMIC");
        RecyclerView bought = (RecyclerView) CommunityJobsTest.fragment(again, app.ui.PdfNotesFragment.class).binding.pickerView;
        await(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() > 0);
        View banking = CommunityJobsTest.boundRow(bought, rowTitled(bought, "Banking notes")).itemView;
        assertEquals(View.GONE, banking.findViewById(R.id.mrp).getVisibility());
        banking.findViewById(R.id.view_demo).performClick();
        Intent next = AppStartTest.nextStarted(again);
        assertEquals("https://example.com/banking.pdf", next.getStringExtra("url"));
    }

    @Test
    public void aNotesPageOfACategoryAsksForThatCategorysNotesWhenItsScreenIsRecreated() throws Exception {
        com.tornevo.core.activity.NoteActivity notes = (com.tornevo.core.activity.NoteActivity) tapTile(startAppWithTiles(), "NOTES");
        org.robolectric.android.controller.ActivityController<com.tornevo.core.activity.NoteActivity> screen = Robolectric.buildActivity(com.tornevo.core.activity.NoteActivity.class, notes.getIntent()).setup();
        // a category's page, as the notes category pager makes it
        screen.get().showFragment(new app.ui.NoteFragment("Polity"));
        shadowOf(Looper.getMainLooper()).idle();
        landPendingAnswers();
        // the system rebuilds the page through its empty constructor; what it asks for lands after what the first page asked for
        app.ui.NoteFragment page = (app.ui.NoteFragment) screen.recreate().get().getSupportFragmentManager().getFragments().get(0);
        landPendingAnswers();
        java.util.List<com.tornevo.core.model.StudyModel> asked = new androidx.lifecycle.ViewModelProvider(page).get(com.tornevo.core.viewmodel.NoteViewModel.class).getNotes().getValue();
        assertEquals("[Polity notes]", asked.stream().map(com.tornevo.core.model.StudyModel::getTitle).collect(java.util.stream.Collectors.toList()).toString());
    }

    @Test
    public void pdfNotesTileWithoutNotesSaysSo() throws Exception {
        apiserver.ApiServer.data().add("study_materials", new com.google.gson.JsonArray());
        com.tornevo.core.activity.PDFNotesDynamicActivity notes = (com.tornevo.core.activity.PDFNotesDynamicActivity) tapTile(startAppWithTiles(), "PDF_DYNAMIC");
        app.ui.PdfNotesFragment fragment = CommunityJobsTest.fragment(notes, app.ui.PdfNotesFragment.class);
        await(() -> ((View) fragment.binding.rootView).getVisibility() == View.VISIBLE);
        assertSeen(notes.findViewById(R.id.no_data_text));
    }

    @Test
    public void notesSoldInInstalmentsOfferPayLaterOnThePaymentFormWhoseBharatXCheckoutNeverCompletes() throws Exception {
        PurchaseJobsTest.configuration("SHOW_PAYMENT_FORM", "1");
        add("study_materials", "{\"id\":\"307\",\"title\":\"Tax notes\",\"price\":\"149\",\"mrp\":\"199\",\"installmentAmount\":\"50\",\"freeStatus\":\"0\",\"purchasedStatus\":\"0\",\"pdfLink\":\"https://example.com/tax.pdf\",\"demoPdf\":\"\",\"image\":\"\",\"saveFlag\":\"0\",\"type\":\"1\",\"category\":\"Tax\"}");
        com.tornevo.core.activity.PDFNotesDynamicActivity notes = (com.tornevo.core.activity.PDFNotesDynamicActivity) tapTile(startAppWithTiles(), "PDF_DYNAMIC");
        app.ui.PdfNotesFragment fragment = CommunityJobsTest.fragment(notes, app.ui.PdfNotesFragment.class);
        RecyclerView rows = (RecyclerView) fragment.binding.pickerView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        java.util.ArrayList<View> buy = new java.util.ArrayList<>();
        CommunityJobsTest.boundRow(rows, rowTitled(rows, "Tax notes")).itemView.findViewsWithText(buy, "Buy Now", View.FIND_VIEWS_WITH_TEXT);
        buy.get(0).performClick();
        com.tornevo.core.activity.PaymentFormActivity form = (com.tornevo.core.activity.PaymentFormActivity) follow(notes);
        form.binding.dividerView.setText("Asha Verma");
        PurchaseJobsTest.submitPaymentForm(form);
        assertTrue(form.paymentDialog.isShowing());
        assertEquals("₹ 50.00", form.paymentsBinding.priceText.getText().toString());
        assertEquals(View.VISIBLE, form.paymentsBinding.bharatxLayout.getVisibility());

        form.paymentsBinding.bharatxLayout.performClick();
        Intent checkout = AppStartTest.nextStarted(form);
        assertEquals(com.tornevo.core.activity.BharatXWebViewActivity.class.getName(), checkout.getComponent().getClassName());
        com.google.gson.JsonArray transactions = apiserver.ApiServer.data().getAsJsonArray("bharatx_transactions");
        com.google.gson.JsonObject transaction = transactions.get(transactions.size() - 1).getAsJsonObject();
        assertEquals("307", transaction.get("item_id").getAsString());
        assertEquals("50.00", transaction.get("amount").getAsString());
        assertEquals(transaction.get("redirectUrl").getAsString(), checkout.getStringExtra("url"));
        try (java.io.InputStream page = new java.net.URL(checkout.getStringExtra("url")).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("was not completed"));
        }
        assertFalse(transaction.get("paid").getAsBoolean());
    }

    /** The E-books tile's list of the one e-book, its row laid out on screen. */
    private static EBookFragment oneEBookShown() throws Exception {
        StudyMaterialActivity study = (StudyMaterialActivity) tapTile(startAppWithTiles(), "E_BOOKS");
        EBookFragment ebooks = (EBookFragment) study.getSupportFragmentManager().findFragmentById(study.containerId);
        await(() -> ebooks.ebookRecycler.getAdapter() != null && ebooks.ebookRecycler.getAdapter().getItemCount() == 1);
        shownRow(ebooks.ebookRecycler, 0);
        return ebooks;
    }

    @Test
    public void anEBookWithACoverIsSharedFromItsShareButton() throws Exception {
        serverConfiguration(c -> c.social.EBOOKS_DYNAMIC_LINK_SHARING = "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        apiserver.ApiServer.data().getAsJsonArray("study_materials").get(0).getAsJsonObject().addProperty("image", picture("ebook/301.png"));
        EBookFragment ebooks = oneEBookShown();
        View share = (View) ((StudyListAdapter.ContentViewHolder) ebooks.ebookRecycler.findViewHolderForAdapterPosition(0)).binding.priceLayout;
        assertSeen(share);
        share.performClick();
        Intent chooser = shadowOf(ebooks.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("share?") && text.contains("id=301"));
    }

    @Test
    public void aPaidEBooksBuyButtonSitsUnderItsOwnCoverAndTitle() throws Exception {
        com.google.gson.JsonObject ebook = apiserver.ApiServer.data().getAsJsonArray("study_materials").get(0).getAsJsonObject();
        ebook.addProperty("image", picture("ebook/301.png"));
        ebook.addProperty("freeStatus", "0");
        ebook.addProperty("price", "49");
        EBookFragment ebooks = oneEBookShown();
        StudyListAdapter.ContentViewHolder row = (StudyListAdapter.ContentViewHolder) ebooks.ebookRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Polity notes", row.binding.mrpView.getText().toString());
        assertSeen(row.binding.buyButton);
        int[] buy = new int[2], title = new int[2];
        row.binding.buyButton.getLocationInWindow(buy);
        row.binding.mrpView.getLocationInWindow(title);
        assertTrue(buy[1] >= title[1] + row.binding.mrpView.getHeight());
    }

    @Test
    public void aPaidEBookWithoutAFreeStatusOpensItsPaymentSheetFromBuy() throws Exception {
        com.google.gson.JsonObject ebook = apiserver.ApiServer.data().getAsJsonArray("study_materials").get(0).getAsJsonObject();
        ebook.addProperty("image", picture("ebook/301.png"));
        ebook.remove("freeStatus");
        ebook.addProperty("price", "49");
        EBookFragment ebooks = oneEBookShown();
        StudyListAdapter.ContentViewHolder row = (StudyListAdapter.ContentViewHolder) ebooks.ebookRecycler.findViewHolderForAdapterPosition(0);
        assertSeen(row.binding.buyButton);
        row.binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payingMakesAnUnpaidOrder(((StudyMaterialActivity) ebooks.requireActivity()).paymentsBinding, "₹ 49.00", "301");
    }

    @Test
    public void aPaidEBookWithADemoShowsItsBuyButtonBesideTheShareButton() throws Exception {
        serverConfiguration(c -> {
            c.social.EBOOKS_DYNAMIC_LINK_SHARING = "1";
            c.basic.MARKETING_NOTIFICATIONS_DELAY_IN_MINS = "300";
        });
        com.google.gson.JsonObject ebook = apiserver.ApiServer.data().getAsJsonArray("study_materials").get(0).getAsJsonObject();
        ebook.addProperty("demoPdf", "https://example.com/polity-demo.pdf");
        ebook.addProperty("freeStatus", "0");
        ebook.addProperty("price", "49");
        EBookFragment ebooks = oneEBookShown();
        StudyListAdapter.PdfViewHolder row = (StudyListAdapter.PdfViewHolder) ebooks.ebookRecycler.findViewHolderForAdapterPosition(0);
        assertSeen((View) row.binding.shareLayout);
        assertSeen((View) row.binding.demoLayout);
        assertSeen(row.binding.buyButton);
        row.binding.buyButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        payingMakesAnUnpaidOrder(((StudyMaterialActivity) ebooks.requireActivity()).paymentsBinding, "₹ 49.00", "301");
    }
}
