package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.TestOmrInstructionsActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.edudrive.exampur.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import app.ui.OfflineTestFormFragment;
import app.ui.TestSeriesFragment3;
import app.ui.TestSeriesFragment4;
import app.ui.adapter.TestSeriesAdapter5;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.adapter.TestSeriesAdapter4;
import app.ui.TestSeriesTitleFragment;
import app.ui.TestSeriesFragment;
import app.ui.adapter.TestSeriesAdapter2;
import com.tornevo.core.activity.TestSeriesActivity;
import app.ui.adapter.TestSectionAdapter2;
import app.ui.adapter.TestSeriesAdapter;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest extends SignedInTestBase {

    /**
     * Series of the test series lists (the first commit's list keeps ids 18, 19 and 20 with tests or test PDFs): a free one
     * with two subjects, an offline one on sale, and one of test PDFs on sale.
     */
    @BeforeClass
    public static void addSeedData() {
        add("test_series", "{\"id\":\"18\",\"title\":\"Railway Mock Series\",\"price\":\"0\",\"offerPrice\":\"0\",\"isPaid\":\"0\",\"totalTestTitle\":\"2\",\"logo\":\"\"}");
        add("test_series_subjects", "{\"subjectid\":\"41\",\"subjectName\":\"Reasoning\",\"subjectLogo\":\"\",\"testseries_id\":\"18\"}");
        add("test_series_subjects", "{\"subjectid\":\"42\",\"subjectName\":\"General Science\",\"subjectLogo\":\"\",\"testseries_id\":\"18\"}");
        add("test_titles", "{\"id\":\"1801\",\"title\":\"Railway Mock 1\",\"testSeriesId\":\"18\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"1801\"}");
        add("test_titles", "{\"id\":\"1802\",\"title\":\"Railway Mock 2\",\"testSeriesId\":\"18\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"1802\"}");
        add("test_series", "{\"id\":\"19\",\"title\":\"SSC Offline Mock\",\"price\":\"199\",\"offerPrice\":\"149\",\"isPaid\":\"0\",\"offlineTest\":\"1\",\"totalTestTitle\":\"1\",\"logo\":\"\"}");
        add("test_series", "{\"id\":\"20\",\"title\":\"Previous Year Papers\",\"price\":\"299\",\"offerPrice\":\"199\",\"isPaid\":\"0\",\"totaltestpdf\":\"1\",\"logo\":\"\"}");
        add("test_pdfs", "{\"id\":\"2001\",\"title\":\"CGL 2023 paper\",\"testSeriesId\":\"20\",\"type\":\"pdf\",\"pdfUrl\":\"https://example.com/cgl-2023.pdf\",\"saveFlag\":\"0\",\"freeFlag\":\"1\",\"questions\":\"100\",\"marks\":\"200\",\"time\":\"60\",\"dateTime\":\"2024-01-01 10:00:00\",\"endDateTime\":\"2099-01-01 10:00:00\"}");
    }

    /** The screen that a test series slide of the tiles dashboard opens, for a series that is no more (the screen stays). */
    static SliderTestSeriesActivity testSeriesSlide() throws Exception {
        add("sliders", "{\"title\":\"Mock series\",\"image\":\"\",\"url\":\"\",\"typeflag\":\"2\",\"itemid\":\"99\",\"tileType\":\"\"}");
        app.ui.HomeFragment4 home = (app.ui.HomeFragment4) startAppWithTiles().currentFragment;
        com.smarteist.autoimageslider.SliderView slider = (com.smarteist.autoimageslider.SliderView) home.binding.slider;
        await(() -> slider.getSliderAdapter() != null && slider.getSliderAdapter().getCount() == 2);
        slider.setCurrentPagePosition(1);
        slider.holder.itemView.performClick();
        return (SliderTestSeriesActivity) follow(home.requireActivity());
    }

    /** The All series list, as the Mock Test PDF tile of the dashboard opens it, laid out. */
    static TestSeriesFragment4 allTestSeries() throws Exception {
        MockTestPDFActivity screen = (MockTestPDFActivity) tapTile(startAppWithTiles(), "MOCK_TEST_PDF");
        TestSeriesFragment4 all = CommunityJobsTest.fragment(screen, TestSeriesFragment4.class);
        await(() -> all.testSeriesList.getAdapter() != null && all.testSeriesList.getAdapter().getItemCount() == 3);
        laidOut(screen.getWindow().getDecorView());
        return all;
    }

    /** The Live / My / All series tabs (TestSeriesFragment3, which no click reaches), shown in the screen of the dashboard's test series slide. */
    static TestSeriesFragment3 seriesTabs(SliderTestSeriesActivity screen) {
        TestSeriesFragment3 tabs = new TestSeriesFragment3();
        screen.getSupportFragmentManager().beginTransaction().replace(screen.containerId, tabs).commitNow();
        laidOut(screen.getWindow().getDecorView());
        return tabs;
    }

    /** The row of a series list (TestSeriesAdapter5) that shows the series titled title. */
    static TestSeriesAdapter5.TestSeriesViewHolder seriesRow(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TestSeriesAdapter5.TestSeriesViewHolder row = (TestSeriesAdapter5.TestSeriesViewHolder) laidOut(list).findViewHolderForAdapterPosition(i);
            if (title.equals(row.binding.title.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no series " + title);
    }

    /** The offline test form, as the buy button of an offline series in the All test series list opens it. */
    private static OfflineTestFormFragment offlineForm() throws Exception {
        TestSeriesFragment4 all = allTestSeries();
        seriesRow(all.testSeriesList, "SSC Offline Mock").binding.actionButton.performClick();
        OfflineTestFormActivity form = (OfflineTestFormActivity) follow(all.requireActivity());
        return (OfflineTestFormFragment) form.getSupportFragmentManager().findFragmentById(form.containerId);
    }

    @Test
    public void theTestSeriesTileListsEachSeriesWithItsPriceAndOpensItsTests() throws Exception {
        add("test_series", "{\"id\":\"510\",\"title\":\"Banking Mock Series\",\"price\":\"499\",\"offerPrice\":\"299\",\"isPaid\":\"0\",\"logo\":\"\",\"feature1\":\"40 full mocks\"}");
        add("test_series_subjects", "{\"subjectid\":\"51\",\"subjectName\":\"Banking Awareness\",\"subjectLogo\":\"\",\"testseries_id\":\"510\"}");
        add("test_titles", "{\"id\":\"5101\",\"title\":\"IBPS PO Mock 1\",\"testSeriesId\":\"510\",\"time\":\"60\",\"marks\":\"100\",\"questions\":\"100\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"5101\"}");
        add("test_titles", "{\"id\":\"5102\",\"title\":\"IBPS PO Live Mock\",\"testSeriesId\":\"510\",\"time\":\"60\",\"marks\":\"100\",\"questions\":\"100\",\"freeFlag\":\"1\",\"upcomingDateTime\":\"2099-01-06 12:00:00 UTC\"}");
        TestSeriesFragment list = seriesTile("Banking Mock Series");
        RecyclerView rows = (RecyclerView) list.binding.testSeriesRecycler;
        TestSeriesAdapter2.ViewHolder row = (TestSeriesAdapter2.ViewHolder) rows.findViewHolderForAdapterPosition(seriesRow(list, "Banking Mock Series"));
        assertEquals(View.VISIBLE, row.binding.priceLayout.getVisibility());
        assertEquals("₹ 299", row.binding.offerPriceText.getText().toString());
        assertEquals("₹ 499", row.binding.priceText.getText().toString());
        assertEquals(View.VISIBLE, row.binding.actionButton.getVisibility());
        assertEquals("Buy Now", row.binding.actionButton.getText().toString());
        TestSeriesAdapter2.ViewHolder free = (TestSeriesAdapter2.ViewHolder) rows.findViewHolderForAdapterPosition(seriesRow(list, "SSC CGL Mock Series"));
        assertEquals(View.GONE, free.binding.actionButton.getVisibility());

        row.binding.actionButton.performClick();
        NewTestTitleActivity papers = (NewTestTitleActivity) follow(list.requireActivity());
        TestSeriesTitleFragment tests = tests(papers, 2);
        assertEquals("Banking Mock Series", tests.binding.name.getText().toString());
        assertEquals("₹ 299", tests.binding.offerPrice.getText().toString());
        assertEquals(View.VISIBLE, tests.binding.mockTestLayout.getVisibility());
        assertEquals("IBPS PO Mock 1", ((TextView) tests.binding.testTitleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name)).getText().toString());
        assertTrue(((TextView) ((TestSeriesAdapter.TestTitleViewHolder) tests.binding.testTitleList.findViewHolderForAdapterPosition(1)).binding.captionText).getText().toString().startsWith("Live on 06 Jan 2099 ,"));
    }

    @Test
    public void anUpcomingLiveTestShowsWhenItGoesLive() throws Exception {
        add("test_titles", "{\"id\":\"5301\",\"title\":\"SSC Live Mock\",\"testSeriesId\":\"530\",\"time\":\"60\",\"marks\":\"100\",\"questions\":\"100\",\"freeFlag\":\"1\",\"upcomingDateTime\":\"2099-01-06 12:00:00 UTC\"}");
        NewTestTitleActivity papers = testList("1", "530", "Live Mock Series", 1);
        TextView live = (TextView) seenInRow(tests(papers).binding.testTitleList, "SSC Live Mock", row -> row.captionText);
        assertTrue(live.getText().toString().startsWith("Live on 06 Jan 2099 ,"));
    }

    @Test
    public void aTestsPdfIsSeenOnItsRowAndOpens() throws Exception {
        add("test_titles", "{\"id\":\"5401\",\"title\":\"SSC PDF Mock\",\"testSeriesId\":\"540\",\"time\":\"60\",\"marks\":\"100\",\"questions\":\"100\",\"freeFlag\":\"1\",\"pdfUrl\":\"https://example.com/tests/5401.pdf\"}");
        NewTestTitleActivity papers = testList("1", "540", "PDF Mock Series", 1);
        seenInRow(tests(papers).binding.testTitleList, "SSC PDF Mock", row -> row.buttonLayout).performClick();
        Intent next = shadowOf(papers).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/tests/5401.pdf", next.getStringExtra("url"));
    }

    @Test
    public void sharingACoursesTestSeriesSendsItsLink() throws Exception {
        serverConfiguration(c -> c.social.TESTS_DYNAMIC_LINK_SHARING = "1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        TestSeriesFragment list = seriesTile("SSC CGL Mock Series");
        RecyclerView rows = (RecyclerView) list.binding.testSeriesRecycler;
        ((TestSeriesAdapter2.ViewHolder) rows.findViewHolderForAdapterPosition(seriesRow(list, "SSC CGL Mock Series"))).binding.shareLayout.performClick();
        Intent chooser = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("share?") && text.contains("id=501"));
    }

    @Test
    public void aSeriesWithTwoSubjectsListsThemAndASubjectOpensItsTests() throws Exception {
        add("test_titles", "{\"id\":\"1803\",\"title\":\"Reasoning Mock\",\"testSeriesId\":\"18\",\"subjectId\":\"41\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"1803\"}");
        TestSeriesSubjectActivity subjects = (TestSeriesSubjectActivity) openSeries(seriesTile("Railway Mock Series"), "Railway Mock Series");
        await(() -> subjects.adapter.getItemCount() == 2);
        assertRowSeen(subjects.subjectList, "Reasoning");
        assertRowSeen(subjects.subjectList, "General Science").findViewById(R.id.mainlayout).performClick();
        NewTestTitleActivity papers = (NewTestTitleActivity) follow(subjects);
        assertEquals("42", papers.getIntent().getStringExtra("subjectId"));
        TestSeriesTitleFragment tests = tests(papers, 2);
        assertEquals("Railway Mock Series", tests.binding.name.getText().toString());
    }

    @Test
    public void myTestSeriesListsTheBoughtSeriesWhichOpensItsTests() throws Exception {
        add("purchased_test_series", "{\"id\":\"521\",\"userid\":\"1\",\"title\":\"Bought CHSL Series\",\"price\":\"299\",\"offerPrice\":\"199\",\"isPaid\":\"1\",\"totalTestTitle\":\"1\",\"logo\":\"\"}");
        add("test_titles", "{\"id\":\"5211\",\"title\":\"CHSL Mock 1\",\"testSeriesId\":\"521\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\",\"freeFlag\":\"0\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"5211\"}");
        TestSeriesFragment3 tabs = seriesTabs(testSeriesSlide());
        tabs.viewPager.setCurrentItem(tabs.tabTitles.indexOf("My test series"), false);
        app.ui.MyTestSeriesFragment mine = CommunityJobsTest.fragment(tabs, app.ui.MyTestSeriesFragment.class);
        await(() -> mine.testSeriesList.getAdapter() != null && mine.testSeriesList.getAdapter().getItemCount() == 1);
        seriesRow(mine.testSeriesList, "Bought CHSL Series").binding.logo.performClick();
        NewTestTitleActivity papers = (NewTestTitleActivity) follow(mine.requireActivity());
        assertEquals("1", papers.getIntent().getStringExtra("isPurchased"));
        assertEquals("Bought CHSL Series", tests(papers, 1).binding.name.getText().toString());
    }

    @Test
    public void liveSeriesFetchedByTheListsShowInTheLiveTabWhenTheyOpenAgain() throws Exception {
        add("live_test_series", "{\"id\":\"23\",\"title\":\"Live SSC Mock\",\"price\":\"0\",\"offerPrice\":\"0\",\"isPaid\":\"0\",\"totalTestTitle\":\"1\",\"logo\":\"\"}");
        SliderTestSeriesActivity screen = testSeriesSlide();
        TestSeriesFragment3 first = seriesTabs(screen);
        assertFalse(first.tabTitles.contains("Live test series"));
        await(() -> first.viewModel.isLiveTestSeriesPresent());
        TestSeriesFragment3 tabs = seriesTabs(screen);
        assertEquals("Live test series", tabs.tabTitles.get(0));
        app.ui.LiveTestSeriesFragment live = CommunityJobsTest.fragment(tabs, app.ui.LiveTestSeriesFragment.class);
        await(() -> live.recyclerView.getAdapter() != null && live.recyclerView.getAdapter().getItemCount() == 1);
        seriesRow(live.recyclerView, "Live SSC Mock");
    }

    @Test
    public void buyingASeriesOfTheTestSeriesListsOpensTheUnpaidPaymentSheet() throws Exception {
        TestSeriesFragment4 all = allTestSeries();
        seriesRow(all.testSeriesList, "Previous Year Papers").binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(all.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void theMockTestPdfTileListsTheSeriesAndAPicksPaperOpens() throws Exception {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "auto_time", "1");
        MockTestPDFActivity screen = (MockTestPDFActivity) tapTile(startAppWithTiles(), "MOCK_TEST_PDF");
        TestSeriesFragment4 series = CommunityJobsTest.fragment(screen, TestSeriesFragment4.class);
        await(() -> series.testSeriesList.getAdapter() != null && series.testSeriesList.getAdapter().getItemCount() == 3);
        laidOut(screen.getWindow().getDecorView());
        seriesRow(series.testSeriesList, "Previous Year Papers").binding.logo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.TestPdfFragment pdfs = (app.ui.TestPdfFragment) screen.getSupportFragmentManager().findFragmentByTag("TestPdfFragment");
        await(() -> pdfs.recyclerAdapter != null && pdfs.recyclerAdapter.getItemCount() == 1);
        laidOut(screen.getWindow().getDecorView());
        app.ui.adapter.TestPdfAdapter.TestPdfViewHolder paper = (app.ui.adapter.TestPdfAdapter.TestPdfViewHolder) laidOut(pdfs.binding.recyclerView).findViewHolderForAdapterPosition(0);
        assertTrue(AccountAndHomeJobsTest.textOf(paper.itemView).contains("CGL 2023 paper"));
        assertSeen(assertRowSeen(pdfs.binding.recyclerView, "CGL 2023 paper").findViewById(R.id.view_pdf_text));
        ((View) paper.binding.whatsappIcon).performClick();
        Intent next = AppStartTest.nextStarted(screen);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/cgl-2023.pdf", next.getStringExtra("url"));
    }

    @Test
    public void emptySeriesListsShowNoneRatherThanTheOfflinePanel() throws Exception {
        ApiServer.data().add("test_series", new JsonArray());
        ApiServer.data().add("quiz_test_series", new JsonArray());
        MockTestPDFActivity screen = (MockTestPDFActivity) tapTile(startAppWithTiles(), "MOCK_TEST_PDF");
        TestSeriesFragment4 series = CommunityJobsTest.fragment(screen, TestSeriesFragment4.class);
        landPendingAnswers();
        assertTrue(series.noTestSeriesLayout.isShown());
        assertFalse(series.noNetworkLayout.isShown());
        QuizTestSeriesActivity quizzes = (QuizTestSeriesActivity) tapTile(startAppWithTiles(), "QUIZ_SERIES");
        landPendingAnswers();
        app.binding.NoDataBinding none = (app.binding.NoDataBinding) ((QuizTestSeriesFragment) quizzes.getSupportFragmentManager().findFragmentById(quizzes.containerId)).binding.noData;
        assertTrue(none.messageText.isShown());
        assertEquals("No Quiz Series", none.messageText.getText().toString());
        TestSeriesFragment tile = CommunityJobsTest.fragment((androidx.fragment.app.FragmentActivity) tapTile(startAppWithTiles(), "TEST_SERIES"), TestSeriesFragment.class);
        landPendingAnswers();
        assertFalse(((View) tile.binding.noNetworkLayout).isShown());
    }

    @Test
    public void theOfflineTestFormIsPostedForTheSeries() throws Exception {
        OfflineTestFormFragment form = offlineForm();
        form.binding.fullName.setText("Asha Verma");
        form.binding.mobile.setText("9876543210");
        form.binding.confirmMobile.setText("9876543210");
        form.binding.email.setText("asha@example.com");
        form.binding.careOf.setText("R. Verma");
        form.onDateSet(null, 2001, 4, 9);
        form.binding.selectExam.setSelection(1);
        form.binding.language1.setSelection(1);
        form.binding.language2.setSelection(2);
        form.binding.examCity.setSelection(2);
        form.binding.address.setText("12 Civil Lines");
        form.binding.district.setSelection(4);
        View screen = form.requireActivity().getWindow().getDecorView();
        laidOut(screen);
        shadowOf(Looper.getMainLooper()).idle();
        form.binding.tehsil.setSelection(2);
        form.binding.radioYes.performClick();
        form.binding.selectOption.setSelection(2);
        laidOut(screen);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Chomu", form.formModel.getTehsil());

        form.binding.proceed.performClick();
        assertEquals("Posted Successfully!", ShadowToast.getTextOfLatestToast());
        assertTrue(form.requireActivity().isFinishing());
        await(() -> ApiServer.data().has("posted:offline_test"));
        JsonArray posted = ApiServer.data().getAsJsonArray("posted:offline_test");
        JsonObject sent = posted.get(posted.size() - 1).getAsJsonObject();
        assertEquals("19", sent.get("testSeriesID").getAsString());
        assertEquals("Jaipur", sent.get("district").getAsString());
        assertEquals("Offline", sent.get("selectedOption").getAsString());
        assertEquals("1", sent.get("user_id").getAsString());
    }

    @Test
    public void theOfflineTestFormNeedsTheSameMobileNumberTwice() throws Exception {
        OfflineTestFormFragment form = offlineForm();
        form.binding.fullName.setText("Asha Verma");
        form.binding.mobile.setText("9876543210");
        form.binding.confirmMobile.setText("9876543211");
        form.binding.proceed.performClick();
        assertEquals("Mobile number doesn't match", ShadowToast.getTextOfLatestToast());
        assertFalse(form.requireActivity().isFinishing());
    }

    @Test
    public void aVideoQuizIsAttemptedAndItsOverviewShown() throws Exception {
        QuizTitleModel quiz = new Gson().fromJson("{\"id\":\"801\",\"title\":\"Quiz 1\",\"exam\":\"SSC\",\"time\":\"600\",\"marks\":\"2\",\"totalquestion\":\"2\",\"checkattempt\":\"0\",\"showSolutions\":\"1\"}", QuizTitleModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoQuizAttemptActivity.class).putExtra("quizTitleModel", quiz);
        VideoQuizAttemptActivity attempt = Robolectric.buildActivity(VideoQuizAttemptActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        QuizFragment fragment = (QuizFragment) attempt.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        await(() -> fragment.questions != null);
        assertEquals("Quiz 1", attempt.titleView.getText().toString());
        assertEquals("2 + 2 = ?", fragment.binding.questionText.getText().toString());
        fragment.optionButtons.get(1).performClick();     // 4: right
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        fragment.optionButtons.get(1).performClick();     // Mumbai: wrong
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> attempt.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment") != null);
        QuizOverviewFragment overview = (QuizOverviewFragment) attempt.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment");
        await(() -> overview.binding != null);
        assertEquals("1/2", ((TextView) overview.binding.detailButton).getText().toString());
    }

    /** The Test Series tile's list, once it shows the series titled title, laid out. */
    static TestSeriesFragment seriesTile(String title) throws Exception {
        android.app.Activity screen = tapTile(startAppWithTiles(), "TEST_SERIES");
        assertEquals(TestSeriesActivity.class, screen.getClass());
        TestSeriesFragment list = CommunityJobsTest.fragment((androidx.fragment.app.FragmentActivity) screen, TestSeriesFragment.class);
        await(() -> seriesRow(list, title) >= 0);
        laidOut(screen.getWindow().getDecorView());
        return list;
    }

    /** The position of the tile list's row that shows the series titled title, or -1. */
    static int seriesRow(TestSeriesFragment list, String title) {
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (title.equals(list.adapter.items.get(i).getTitle())) {
                return i;
            }
        }
        return -1;
    }

    /** The screen that a tap on the series' row of the tile list opens. */
    static android.app.Activity openSeries(TestSeriesFragment list, String title) throws Exception {
        RecyclerView rows = (RecyclerView) list.binding.testSeriesRecycler;
        int position = seriesRow(list, title);
        rows.scrollToPosition(position);
        ((TestSeriesAdapter2.ViewHolder) laidOut(rows).findViewHolderForAdapterPosition(position)).binding.itemLayout.performClick();
        return follow(list.requireActivity());
    }

    /** The tests tab of the opened series' papers, once it lists rows tests, laid out. */
    static TestSeriesTitleFragment tests(NewTestTitleActivity papers, int rows) throws Exception {
        TestSeriesTitleFragment fragment = CommunityJobsTest.fragment(papers, TestSeriesTitleFragment.class);
        await(() -> fragment.recyclerAdapter.getItemCount() == rows);
        laidOut(fragment.binding.testTitleList);
        return fragment;
    }

    /**
     * The test list of a series, as a tap on its row of the Test Series tile opens it (the series kept in the server's
     * list), loaded and laid out, on a device whose automatic time is autoTime.
     */
    static NewTestTitleActivity testList(String autoTime, String seriesId, String title, int rows) throws Exception {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "auto_time", autoTime);
        if (!"501".equals(seriesId)) {
            add("test_series", "{\"id\":\"" + seriesId + "\",\"title\":\"" + title + "\",\"price\":\"0\",\"offerPrice\":\"0\",\"isPaid\":\"0\"}");
        }
        NewTestTitleActivity list = (NewTestTitleActivity) openSeries(seriesTile(title), title);
        tests(list, rows);
        return list;
    }

    /** The control of the named test's row, scrolled into view and seen on the screen. */
    static View seenInRow(RecyclerView list, String title, java.util.function.Function<app.binding.ContentBinding, Object> control) throws InterruptedException {
        View view = (View) control.apply(((TestSeriesAdapter.TestTitleViewHolder) list.getChildViewHolder(assertRowSeen(list, title))).binding);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertSeen(view);
        return view;
    }

    /** The tests tab of a test list. */
    static TestSeriesTitleFragment tests(NewTestTitleActivity list) {
        return CommunityJobsTest.fragment(list, TestSeriesTitleFragment.class);
    }

    private static View resultButton(NewTestTitleActivity list, int position) {
        TestSeriesTitleFragment fragment = tests(list);
        return (View) ((TestSeriesAdapter.TestTitleViewHolder) fragment.binding.testTitleList.findViewHolderForAdapterPosition(position)).binding.footerLayout;
    }

    @Test
    public void aTestsResultOpensTheResultScreen() throws Exception {
        NewTestTitleActivity list = testList("1", "502", "Sectional Series", 2);
        View solutions = seenInRow(tests(list).binding.testTitleList, "Sectional Mock", row -> row.footerLayout);
        assertEquals(list.getString(R.string.solutions), AccountAndHomeJobsTest.textOf(solutions).trim());
        solutions.performClick();
        Intent next = AppStartTest.nextStarted(list);
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("704", new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getSelectedTestTitle().getId());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void eachQuestionsFullSolutionShowsItsOwnSolution() throws Exception {
        add("test_titles", "{\"id\":\"5081\",\"title\":\"Solved Mock\",\"testSeriesId\":\"508\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"3\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"showSolutions\":\"1\",\"testQuestionUrl\":\"5081\"}");
        add("test_sections", "{\"testTitleId\":\"5081\",\"sectionId\":\"51\",\"sectionTitle\":\"Maths\",\"testQuestionModelArrayList\":["
                + "{\"questionId\":\"50811\",\"questionNumber\":\"1\",\"question\":\"2 + 3 = ?\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\",\"answer\":\"1\",\"solutionText\":\"Add them: 5\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"5\",\"optionImage\":\"\"}]},"
                + "{\"questionId\":\"50812\",\"questionNumber\":\"2\",\"question\":\"2 x 3 = ?\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\",\"answer\":\"1\",\"solutionText\":\"Multiply them: 6\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"6\",\"optionImage\":\"\"}]},"
                + "{\"questionId\":\"50813\",\"questionNumber\":\"3\",\"question\":\"1 + 1 = ?\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\",\"answer\":\"1\",\"solutionText\":\"Add them: 2\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"2\",\"optionImage\":\"\",\"selected\":true}]}]}");
        NewTestTitleActivity list = testList("1", "508", "Solved Series", 1);
        seenInRow(tests(list).binding.testTitleList, "Solved Mock", row -> row.footerLayout).performClick();
        TestResultActivity result = (TestResultActivity) follow(list);
        await(() -> result.resultFragment != null && result.resultFragment.unattemptedFragment != null);
        // the tabs' labels read whole, on one line, on the 320dp screen
        assertEquals(1, CatalogueJobsTest.find(result.resultFragment.tabLayout.getTabAt(0).view, TextView.class).getLineCount());
        laidOut(result.getWindow().getDecorView());
        result.resultFragment.tabLayout.getTabAt(3).view.performClick();
        app.ui.TestResultFragment unattempted = (app.ui.TestResultFragment) result.resultFragment.unattemptedFragment;
        await(() -> unattempted.adapter != null && unattempted.adapter.getItemCount() == 2);
        String[] texts = {"Add them: 5", "Multiply them: 6"};
        for (int i = 0; i < 2; i++) {
            laidOut(result.getWindow().getDecorView());
            ((app.ui.adapter.TestAttemptAdapter.QuestionViewHolder) unattempted.binding.leaderboardView.getChildViewHolder(shownRow(unattempted.binding.leaderboardView, i))).binding.container.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            app.ui.TestFullSolutionFragment solution = (app.ui.TestFullSolutionFragment) result.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
            assertEquals(texts[i], solution.binding.solutionWebView.getHtml());
            assertSeen(solution.binding.secondaryButton);
            result.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Back returns to the tab as it was, and the overview counts the score once
        assertEquals(3, result.resultFragment.resultPager.getCurrentItem());
        assertEquals(2, unattempted.adapter.getItemCount());
        result.resultFragment.tabLayout.getTabAt(0).view.performClick();
        app.ui.TestOverviewFragment overview = CommunityJobsTest.fragment(result.resultFragment, app.ui.TestOverviewFragment.class);
        assertEquals("2.0/4", ((TextView) overview.binding.playerSlot).getText().toString());
    }

    @Test
    public void refreshingATestsResultKeepsTheAttemptThatTheTestListReads() throws Exception {
        NewTestTitleActivity list = testList("1", "502", "Sectional Series", 2);
        resultButton(list, 0).performClick();
        TestResultActivity result = (TestResultActivity) follow(list);
        await(() -> result.resultFragment != null && result.resultFragment.overviewFragment != null && result.resultFragment.overviewFragment.binding != null);
        laidOut(result.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        View refresh = result.resultFragment.overviewFragment.binding.footerLayout;
        refresh.requestRectangleOnScreen(new android.graphics.Rect(0, 0, refresh.getWidth(), refresh.getHeight()), true);
        assertSeen(refresh);
        refresh.performClick();
        landPendingAnswers();

        // the test list reads the kept attempt as the test's paper: the server's completed attempt, not its answer's wrapper
        TestSeriesViewModel tests = new TestSeriesViewModel(RuntimeEnvironment.getApplication());
        assertTrue(tests.getTestAttemptPresent(tests.getSelectedTestTitle()).isCompleted());
    }

    @Test
    public void aResultNotYetReleasedIsNotShown() throws Exception {
        NewTestTitleActivity list = testList("1", "502", "Sectional Series", 2);
        resultButton(list, 1).performClick();
        assertEquals("Result is not available yet", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aSectionalTestOpensItsSectionChoiceBeforeTheTest() throws Exception {
        NewTestTitleActivity list = testList("1", "502", "Sectional Series", 2);
        TestSeriesTitleFragment fragment = tests(list);
        ((TestSeriesAdapter.TestTitleViewHolder) fragment.binding.testTitleList.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        Intent next = AppStartTest.nextStarted(list);
        assertEquals(TestSectionActivity.class.getName(), next.getComponent().getClassName());

        TestSectionActivity sections = Robolectric.buildActivity(TestSectionActivity.class, next).setup().get();
        await(() -> sections.sectionRecycler.getAdapter() != null && sections.sectionRecycler.getAdapter().getItemCount() == 2);
        laidOut(sections.getWindow().getDecorView());
        TestSectionAdapter2.TestSectionViewHolder general = (TestSectionAdapter2.TestSectionViewHolder) sections.sectionRecycler.findViewHolderForAdapterPosition(0);
        TestSectionAdapter2.TestSectionViewHolder english = (TestSectionAdapter2.TestSectionViewHolder) sections.sectionRecycler.findViewHolderForAdapterPosition(1);
        assertEquals("General Awareness", general.binding.titleText.getText().toString());
        general.binding.containerLayout.performClick();
        assertEquals("Mandatory section cannot be deselected", ShadowToast.getTextOfLatestToast());
        english.binding.containerLayout.performClick();
        assertEquals(1, sections.selectedSections.size());
        assertEquals("General Awareness", sections.selectedSections.get(0).getSectionTitle());

        sections.startButton.performClick();
        Intent test = shadowOf(sections).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertTrue(sections.isFinishing());
    }

    @Test
    public void aTestTimedBySectionsShowsAndRunsTheirTotalTime() throws Exception {
        add("test_titles", "{\"id\":\"7072\",\"title\":\"Two Part Mock\",\"testSeriesId\":\"501\",\"time\":\"20+25\",\"marks\":\"4\",\"questions\":\"2\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"7072\"}");
        for (com.google.gson.JsonElement section : ApiServer.data().getAsJsonArray("test_sections").deepCopy()) {
            if ("701".equals(section.getAsJsonObject().get("testTitleId").getAsString())) {
                section.getAsJsonObject().addProperty("testTitleId", "7072");
                ApiServer.data().getAsJsonArray("test_sections").add(section);
            }
        }
        NewTestTitleActivity papers = testList("1", "501", "SSC CGL Mock Series", 4);
        seenInRow(tests(papers).binding.testTitleList, "Two Part Mock", row -> row.container).performClick();
        TestActivity test = (TestActivity) follow(papers);
        assertTrue(AccountAndHomeJobsTest.textOf(test.getWindow().getDecorView()).contains("2 questions, 4 marks, 45 minutes"));
        test.startButton.performClick();
        await(() -> test.isRunning && test.currentQuestion != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(test.timerText.getText().toString(), test.timerText.getText().toString().matches("45:00|44:\\d\\d"));
    }

    private static QuizTestSeriesFragment quizSeries(QuizTestSeriesActivity series) throws Exception {
        QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) series.getSupportFragmentManager().findFragmentById(series.containerId);
        await(() -> fragment.quizAdapter != null && fragment.quizAdapter.getItemCount() == 2);
        laidOut(series.getWindow().getDecorView());
        return fragment;
    }

    @Test
    public void aQuizTestSeriesOpensItsTestsWithItsPaidTestLocked() throws Exception {
        add("test_titles", "{\"id\":\"7061\",\"title\":\"Quiz Mock 2\",\"testSeriesId\":\"601\",\"time\":\"30\",\"marks\":\"2\",\"questions\":\"2\",\"freeFlag\":\"0\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"testQuestionUrl\":\"7061\"}");
        QuizTestSeriesActivity series = (QuizTestSeriesActivity) tapTile(startAppWithTiles(), "QUIZ_SERIES");
        QuizTestSeriesFragment fragment = quizSeries(series);
        assertEquals("Quiz Series", ((TextView) fragment.binding.titleView).getText().toString());
        TestSeriesAdapter4.TestSeriesViewHolder row = (TestSeriesAdapter4.TestSeriesViewHolder) ((RecyclerView) fragment.binding.listView).findViewHolderForAdapterPosition(0);
        assertEquals("Daily quiz", row.binding.titleText.getText().toString());
        row.binding.rowLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizTestTitleFragment titles = CommunityJobsTest.fragment(CommunityJobsTest.fragment(series, QuizTestSeriesActivity.PapersFragment.class), QuizTestTitleFragment.class);
        await(() -> titles.recyclerAdapter != null && titles.recyclerAdapter.getItemCount() == 2);
        laidOut(series.getWindow().getDecorView());
        RecyclerView tests = (RecyclerView) titles.binding.divider;
        TestSeriesAdapter.TestTitleViewHolder test = (TestSeriesAdapter.TestTitleViewHolder) tests.findViewHolderForAdapterPosition(0);
        assertEquals("Quiz Mock 1", ((TextView) test.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals(View.GONE, test.binding.thumbImage.getVisibility());
        TestSeriesAdapter.TestTitleViewHolder paid = (TestSeriesAdapter.TestTitleViewHolder) tests.findViewHolderForAdapterPosition(1);
        assertEquals("Quiz Mock 2", ((TextView) paid.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, paid.binding.thumbImage.getVisibility());
    }

    @Test
    public void aQuizTestSeriesShowsItsTestPdfsAndSubjectiveTestsInTheirTabs() throws Exception {
        add("test_pdfs", "{\"id\":\"6011\",\"title\":\"Quiz answer key\",\"testSeriesId\":\"601\",\"type\":\"pdf\",\"pdfUrl\":\"https://example.com/key.pdf\",\"saveFlag\":\"0\",\"freeFlag\":\"1\",\"questions\":\"10\",\"marks\":\"20\",\"time\":\"30\",\"dateTime\":\"2024-01-01 10:00:00\",\"endDateTime\":\"2099-01-01 10:00:00\"}");
        add("subjective_tests", "{\"id\":\"6012\",\"title\":\"Quiz essay\",\"testSeriesId\":\"601\",\"pdfUrl\":\"https://example.com/essay.pdf\",\"saveFlag\":\"0\",\"freeFlag\":\"1\",\"marks\":\"20\",\"questions\":\"2\",\"time\":\"60\",\"dateTime\":\"2024-01-01 10:00:00\",\"endDateTime\":\"2099-01-01 10:00:00\"}");
        QuizTestSeriesActivity series = (QuizTestSeriesActivity) tapTile(startAppWithTiles(), "QUIZ_SERIES");
        ((TestSeriesAdapter4.TestSeriesViewHolder) ((RecyclerView) quizSeries(series).binding.listView).findViewHolderForAdapterPosition(0)).binding.rowLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizTestSeriesActivity.PapersFragment papers = CommunityJobsTest.fragment(series, QuizTestSeriesActivity.PapersFragment.class);
        papers.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.QuizTestPdfFragment pdfs = CommunityJobsTest.fragment(papers, app.ui.QuizTestPdfFragment.class);
        await(() -> { shadowOf(Looper.getMainLooper()).idle(); return pdfs.recyclerAdapter.getItemCount() == 1; });
        assertTrue(AccountAndHomeJobsTest.textOf(CommunityJobsTest.boundRow((RecyclerView) pdfs.binding.primary, 0).itemView).contains("Quiz answer key"));
        papers.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.QuizSubjectiveFragment subjective = CommunityJobsTest.fragment(papers, app.ui.QuizSubjectiveFragment.class);
        await(() -> { shadowOf(Looper.getMainLooper()).idle(); return subjective.recyclerAdapter.getItemCount() == 1; });
        assertTrue(AccountAndHomeJobsTest.textOf(CommunityJobsTest.boundRow((RecyclerView) subjective.binding.fourthView, 0).itemView).contains("Quiz essay"));
    }

    @Test
    public void buyingAQuizTestSeriesOnSaleOpensTheUnpaidPaymentSheet() throws Exception {
        QuizTestSeriesActivity series = (QuizTestSeriesActivity) tapTile(startAppWithTiles(), "QUIZ_SERIES");
        QuizTestSeriesFragment fragment = quizSeries(series);
        TestSeriesAdapter4.TestSeriesViewHolder row = (TestSeriesAdapter4.TestSeriesViewHolder) ((RecyclerView) fragment.binding.listView).findViewHolderForAdapterPosition(1);
        assertEquals("Banking quiz series", row.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, ((View) row.binding.paidButton).getVisibility());
        ((View) row.binding.paidButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(series.getSupportFragmentManager().findFragmentByTag("QuizPapers"));
        assertEquals("₹ 149.00", fragment.paymentBinding.priceText.getText().toString());
        com.google.gson.JsonObject order = CatalogueJobsTest.payOnline();
        assertEquals("602", order.get("item_id").getAsString());
        assertEquals(149.0, order.get("amount").getAsDouble(), 0.001);
        await(() -> PurchaseJobsTest.gatewayOpenedFor(order));
        assertEquals(14900L, com.razorpay.Checkout.opened.lastOptions.getLong("amount"));
    }

    @Test
    public void anOmrSheetIsFilledInAndSubmitted() throws Exception {
        add("test_pdfs", "{\"id\":\"901\",\"title\":\"OMR Mock 1\",\"testSeriesId\":\"20\",\"type\":\"omr\",\"questions\":\"3\",\"time\":\"30\",\"marks\":\"6\",\"showResult\":\"0\",\"freeFlag\":\"1\",\"pdfUrl\":\"https://example.com/omr-1.pdf\",\"saveFlag\":\"0\",\"dateTime\":\"2024-01-01 10:00:00\",\"endDateTime\":\"2099-01-01 10:00:00\"}");
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "auto_time", "1");
        MockTestPDFActivity screen = (MockTestPDFActivity) tapTile(startAppWithTiles(), "MOCK_TEST_PDF");
        TestSeriesFragment4 series = CommunityJobsTest.fragment(screen, TestSeriesFragment4.class);
        await(() -> series.testSeriesList.getAdapter() != null && series.testSeriesList.getAdapter().getItemCount() == 3);
        laidOut(screen.getWindow().getDecorView());
        seriesRow(series.testSeriesList, "Previous Year Papers").binding.logo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.TestPdfFragment pdfs = (app.ui.TestPdfFragment) screen.getSupportFragmentManager().findFragmentByTag("TestPdfFragment");
        await(() -> pdfs.recyclerAdapter != null && pdfs.recyclerAdapter.getItemCount() == 2);
        View omrRow = null;
        for (int i = 0; i < 2; i++) {
            View row = laidOut(pdfs.binding.recyclerView).findViewHolderForAdapterPosition(i).itemView;
            omrRow = AccountAndHomeJobsTest.textOf(row).contains("OMR Mock 1") ? row : omrRow;
        }
        ((View) ((app.ui.adapter.TestPdfAdapter.TestPdfViewHolder) pdfs.binding.recyclerView.getChildViewHolder(omrRow)).binding.whatsappIcon).performClick();
        TestOmrViewModel omr = new TestOmrViewModel(RuntimeEnvironment.getApplication());
        TestOmrInstructionsActivity instructions = (TestOmrInstructionsActivity) follow(screen);
        assertEquals("OMR Mock 1", instructions.binding.titleText.getText().toString());
        ((View) instructions.binding.buttonView).performClick();
        Intent next = AppStartTest.nextStarted(instructions);
        assertEquals(TestOmrMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(instructions.isFinishing());

        TestOmrMainActivity sheet = Robolectric.buildActivity(TestOmrMainActivity.class, next).setup().get();
        assertEquals(3, sheet.sheetAdapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(sheet.timerText.getText().toString(), sheet.timerText.getText().toString().matches("00:29:5\\d"));
        laidOut(sheet.getWindow().getDecorView());
        assertSeen(sheet.timerText);
        RecyclerView.ViewHolder second = sheet.sheetList.findViewHolderForAdapterPosition(1);
        assertEquals("Q-2", ((TextView) second.itemView.findViewById(R.id.question_no)).getText().toString());
        second.itemView.findViewById(R.id.clickable_area).performClick();
        assertTrue(sheet.optionDialog.isShowing());
        laidOut(sheet.optionList);
        sheet.optionList.findViewHolderForAdapterPosition(2).itemView.performClick();     // C
        assertFalse(sheet.optionDialog.isShowing());
        assertEquals("C", sheet.testOmrModel.getTestAttempt().get(1).getOptionSelected());

        sheet.submitButton.performClick();
        sheet.confirmSubmitButton.performClick();
        await(() -> sheet.resultDialog != null);
        JsonArray attempts = ApiServer.data().getAsJsonArray("omr_attempts");
        JsonObject sent = attempts.get(attempts.size() - 1).getAsJsonObject();
        assertEquals("901", sent.get("test_id").getAsString());
        assertEquals(1, sent.get("answered").getAsInt());
        assertEquals(TestOmrTestStatus.ENDED, omr.getTestStatus());

        sheet.resultButton.performClick();
        assertEquals("Result will be declared soon", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isFinishing());
    }

    /** The subjective test screen, as a tap on the test in the Subjective tab of its series' papers opens it. */
    private static TestSubjectiveActivity subjectiveTest() throws Exception {
        add("subjective_tests", "{\"id\":\"1202\",\"title\":\"Essay writing: climate\",\"testSeriesId\":\"501\",\"pdfUrl\":\"https://example.com/essay.pdf\",\"saveFlag\":\"0\",\"freeFlag\":\"1\",\"marks\":\"20\",\"questions\":\"2\",\"time\":\"60\",\"dateTime\":\"2024-01-01 10:00:00\",\"endDateTime\":\"2099-01-01 10:00:00\"}");
        NewTestTitleActivity papers = (NewTestTitleActivity) openSeries(seriesTile("SSC CGL Mock Series"), "SSC CGL Mock Series");
        papers.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.TestSubjectiveFragment subjective = CommunityJobsTest.fragment(papers, app.ui.TestSubjectiveFragment.class);
        await(() -> subjective.recyclerAdapter.getItemCount() == 2);
        RecyclerView list = subjective.binding.recyclerView;
        View test = null;
        for (int i = 0; i < 2; i++) {
            View row = CommunityJobsTest.boundRow(list, i).itemView;
            test = AccountAndHomeJobsTest.textOf(row).contains("Essay writing: climate") ? row : test;
        }
        assertRowSeen(list, "Essay writing: climate");
        test.findViewById(R.id.attempt).performClick();
        TestSubjectiveActivity opened = (TestSubjectiveActivity) follow(papers);
        laidOut(opened.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    @Test
    public void aSubjectiveTestOpensItsQuestionPaper() throws Exception {
        TestSubjectiveActivity subjective = subjectiveTest();
        assertEquals("Essay writing: climate", subjective.titleView.getText().toString());
        assertEquals(2, subjective.pagerAdapter.getItemCount());
        assertSeen(subjective.findViewById(R.id.action));
        subjective.findViewById(R.id.action).performClick();
        Intent next = AppStartTest.nextStarted(subjective);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/essay.pdf", next.getStringExtra("url"));
    }

    @Test
    public void aSubjectiveTestKeepsItsTabsWhenTurned() throws Exception {
        TestSubjectiveActivity subjective = subjectiveTest();
        TestSubjectiveActivity turned = Robolectric.buildActivity(TestSubjectiveActivity.class, subjective.getIntent()).setup().recreate().get();
        laidOut(turned.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertSeen(turned.findViewById(R.id.action));
    }

    @Test
    public void anAnswerSheetIsNotSubmittedWithoutAFile() throws Exception {
        TestSubjectiveActivity subjective = subjectiveTest();
        subjective.viewPager.setCurrentItem(1, false);
        laidOut(subjective.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, subjective.currentPosition);
        assertSeen(subjective.findViewById(R.id.upload_file));
        subjective.findViewById(R.id.upload_file).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(subjective).getNextStartedActivityForResult().intent.getAction());
        subjective.findViewById(R.id.submit).performClick();
        assertEquals("Please select the file to upload", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerSheetWithAChosenFileIsSubmitted() throws Exception {
        java.io.File sheet = java.io.File.createTempFile("answer-sheet", ".pdf");
        java.nio.file.Files.write(sheet.toPath(), "my essay".getBytes());
        TestSubjectiveActivity subjective = subjectiveTest();
        subjective.viewPager.setCurrentItem(1, false);
        laidOut(subjective.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        subjective.findViewById(R.id.upload_file).performClick();
        Intent chooser = shadowOf(subjective).getNextStartedActivityForResult().intent;
        shadowOf(subjective).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(sheet)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sheet.getName(), ((TextView) subjective.findViewById(R.id.file_name)).getText().toString());
        ((EditText) subjective.findViewById(R.id.remarks)).setText("Pages 1-3");
        subjective.findViewById(R.id.submit).performClick();
        await(() -> ShadowToast.showedToast("Answer sheet submitted"));
        await(() -> subjective.pagerAdapter.getItemCount() == 3);     // the result tab, with the submitted attempt
        assertEquals(2, subjective.viewPager.getCurrentItem());
        JsonArray attempts = ApiServer.data().getAsJsonArray("subjective_attempts");
        JsonObject sent = attempts.get(attempts.size() - 1).getAsJsonObject();
        assertEquals("1202", sent.get("test_id").getAsString());
        String url = sent.get("responsePdfLink").getAsString();
        assertTrue(url, url.endsWith("/" + sheet.getName()));
        assertEquals("my essay", new String(ApiServer.uploads.get(android.net.Uri.parse(url).getPath())));
    }

    @Test
    public void aTestsResultShowsItsTopScorers() throws Exception {
        serverConfiguration(c -> c.test.TOP_SCORERS_ENABLED = "1");
        add("test_attempts", "{\"test_id\":\"704\",\"user_id\":\"2\",\"marks\":\"3\"}");
        add("test_attempts", "{\"test_id\":\"704\",\"user_id\":\"1\",\"marks\":\"0\"}");
        NewTestTitleActivity list = testList("1", "502", "Sectional Series", 2);
        resultButton(list, 0).performClick();
        TestResultActivity result = (TestResultActivity) follow(list);
        await(() -> result.resultFragment != null && result.resultFragment.topScorersFragment != null);
        app.ui.ResultFragment tabs = result.resultFragment;
        laidOut(result.getWindow().getDecorView());
        tabs.tabLayout.getTabAt(tabs.tabLayout.getTabCount() - 1).view.performClick();
        await(() -> tabs.topScorersFragment.adapter != null);
        shownRow(tabs.topScorersFragment.recyclerView, 1);
        assertEquals(2, tabs.topScorersFragment.adapter.getItemCount());
        assertFalse(tabs.topScorersFragment.noItemsLayout.isShown());
        assertRowSeen(tabs.topScorersFragment.recyclerView, "Asha Verma");
        android.view.View first = assertRowSeen(tabs.topScorersFragment.recyclerView, "Ravi Kumar");
        // the rank (shown in the row's "name" view) stands before the scorer's name
        assertEquals("1", ((android.widget.TextView) first.findViewById(R.id.name)).getText().toString());
        assertTrue(first.findViewById(R.id.name).getRight() <= first.findViewById(R.id.s_no).getLeft());
    }
}
