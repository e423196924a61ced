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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;

import apiserver.ApiServer;
import app.ui.OfflineTestFormFragment;
import app.ui.QuizFragment;
import app.ui.QuizOverviewFragment;
import app.ui.QuizTestSeriesFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.adapter.TestSeriesAdapter4;
import app.ui.TestSeriesTitleFragment;
import app.ui.adapter.TestSectionAdapter2;
import app.ui.adapter.TestSeriesAdapter;

@RunWith(RobolectricTestRunner.class)
public class TestSeriesJobsTest extends SignedInTestBase {

    /** The offline test form, as a test-series row with offlineTest "1" opens it (the series kept as the offline one). */
    private static OfflineTestFormFragment offlineForm() {
        TestSeriesModel series = new Gson().fromJson("{\"id\":\"501\",\"title\":\"SSC CGL Mock Series\",\"offlineTest\":\"1\"}", TestSeriesModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setOfflineTestSeries(series);
        OfflineTestFormActivity form = Robolectric.buildActivity(OfflineTestFormActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (OfflineTestFormFragment) form.getSupportFragmentManager().findFragmentById(form.containerId);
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
        assertEquals("501", sent.get("testSeriesID").getAsString());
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

    /** The test list of a series (kept as the selected one), loaded and laid out, as the series screen opens it, on a device whose automatic time is autoTime. */
    static NewTestTitleActivity testList(String autoTime, String seriesId, String title, int rows) throws Exception {
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "auto_time", autoTime);
        TestSeriesModel series = new Gson().fromJson("{\"id\":\"" + seriesId + "\",\"title\":\"" + title + "\",\"price\":\"0\",\"offerPrice\":\"0\",\"isPaid\":\"0\"}", TestSeriesModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(series);
        ActivityController<NewTestTitleActivity> controller = Robolectric.buildActivity(NewTestTitleActivity.class).setup();
        NewTestTitleActivity list = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TestSeriesTitleFragment fragment = (TestSeriesTitleFragment) list.getSupportFragmentManager().findFragmentById(list.containerId);
        fragment.onLoadMore();
        controller.pause().resume();
        await(() -> fragment.recyclerAdapter.getItemCount() == rows);
        RecyclerView list2 = fragment.binding.testTitleList;
        list2.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list2.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View resultButton(NewTestTitleActivity list, int position) {
        TestSeriesTitleFragment fragment = (TestSeriesTitleFragment) list.getSupportFragmentManager().findFragmentById(list.containerId);
        return (View) ((TestSeriesAdapter.TestTitleViewHolder) fragment.binding.testTitleList.findViewHolderForAdapterPosition(position)).binding.footerLayout;
    }

    @Test
    public void aTestsResultOpensTheResultScreen() throws Exception {
        NewTestTitleActivity list = testList("1", "502", "Sectional Series", 2);
        resultButton(list, 0).performClick();
        Intent next = AppStartTest.nextStarted(list);
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("704", new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getSelectedTestTitle().getId());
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
        TestSeriesTitleFragment fragment = (TestSeriesTitleFragment) list.getSupportFragmentManager().findFragmentById(list.containerId);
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

    private static QuizTestSeriesFragment quizSeries(QuizTestSeriesActivity series) throws Exception {
        QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) series.getSupportFragmentManager().findFragmentById(series.containerId);
        await(() -> fragment.quizAdapter != null && fragment.quizAdapter.getItemCount() == 2);
        laidOut(series.getWindow().getDecorView());
        return fragment;
    }

    @Test
    public void aQuizTestSeriesOpensItsTests() throws Exception {
        QuizTestSeriesActivity series = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        QuizTestSeriesFragment fragment = quizSeries(series);
        TestSeriesAdapter4.TestSeriesViewHolder row = (TestSeriesAdapter4.TestSeriesViewHolder) ((RecyclerView) fragment.binding.listView).findViewHolderForAdapterPosition(0);
        assertEquals("Daily quiz", row.binding.titleText.getText().toString());
        row.binding.rowLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizTestTitleFragment titles = (QuizTestTitleFragment) series.getSupportFragmentManager().findFragmentByTag("QuizTestTitleFragment");
        await(() -> titles.recyclerAdapter != null && titles.recyclerAdapter.getItemCount() == 1);
        laidOut(series.getWindow().getDecorView());
        RecyclerView tests = (RecyclerView) titles.binding.divider;
        TestSeriesAdapter.TestTitleViewHolder test = (TestSeriesAdapter.TestTitleViewHolder) tests.findViewHolderForAdapterPosition(0);
        assertEquals("Quiz Mock 1", ((TextView) test.itemView.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void buyingAQuizTestSeriesOnSaleOpensTheUnpaidPaymentSheet() throws Exception {
        QuizTestSeriesActivity series = Robolectric.buildActivity(QuizTestSeriesActivity.class).setup().get();
        QuizTestSeriesFragment fragment = quizSeries(series);
        TestSeriesAdapter4.TestSeriesViewHolder row = (TestSeriesAdapter4.TestSeriesViewHolder) ((RecyclerView) fragment.binding.listView).findViewHolderForAdapterPosition(1);
        assertEquals("Banking quiz series", row.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, ((View) row.binding.paidButton).getVisibility());
        ((View) row.binding.paidButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(series.getSupportFragmentManager().findFragmentByTag("QuizTestTitleFragment"));
    }

    @Test
    public void anOmrSheetIsFilledInAndSubmitted() throws Exception {
        TestPdfModel test = new Gson().fromJson("{\"id\":\"901\",\"title\":\"OMR Mock 1\",\"type\":\"omr\",\"questions\":\"3\",\"time\":\"30\",\"marks\":\"6\",\"showResult\":\"0\",\"freeFlag\":\"1\"}", TestPdfModel.class);
        TestOmrViewModel omr = new TestOmrViewModel(RuntimeEnvironment.getApplication());
        omr.setSelectedTestPdfModel(test);
        omr.setTestStatus(TestOmrTestStatus.START);
        TestOmrInstructionsActivity instructions = Robolectric.buildActivity(TestOmrInstructionsActivity.class).setup().get();
        assertEquals("OMR Mock 1", instructions.binding.titleText.getText().toString());
        ((View) instructions.binding.buttonView).performClick();
        Intent next = AppStartTest.nextStarted(instructions);
        assertEquals(TestOmrMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(instructions.isFinishing());

        TestOmrMainActivity sheet = Robolectric.buildActivity(TestOmrMainActivity.class, next).setup().get();
        assertEquals(3, sheet.sheetAdapter.getItemCount());
        laidOut(sheet.getWindow().getDecorView());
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

    /** The subjective test screen, as the series' subjective list opens it (the test kept as the selected one). */
    private static TestSubjectiveActivity subjectiveTest() {
        TestSubjectiveModel test = new Gson().fromJson("{\"id\":\"1201\",\"title\":\"Essay writing\",\"pdfUrl\":\"https://example.com/essay.pdf\",\"saveFlag\":\"0\",\"freeFlag\":\"1\",\"marks\":\"20\",\"questions\":\"2\",\"time\":\"60\"}", TestSubjectiveModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSubjective(test);
        TestSubjectiveActivity subjective = Robolectric.buildActivity(TestSubjectiveActivity.class).setup().get();
        laidOut(subjective.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return subjective;
    }

    @Test
    public void aSubjectiveTestOpensItsQuestionPaper() throws Exception {
        TestSubjectiveActivity subjective = subjectiveTest();
        assertEquals("Essay writing", subjective.titleView.getText().toString());
        assertEquals(2, subjective.pagerAdapter.getItemCount());
        subjective.findViewById(R.id.action).performClick();
        Intent next = AppStartTest.nextStarted(subjective);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/essay.pdf", next.getStringExtra("url"));
    }

    @Test
    public void anAnswerSheetIsNotSubmittedWithoutAFile() throws Exception {
        TestSubjectiveActivity subjective = subjectiveTest();
        subjective.viewPager.setCurrentItem(1, false);
        laidOut(subjective.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, subjective.currentPosition);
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
        assertEquals("1201", sent.get("test_id").getAsString());
        String url = sent.get("responsePdfLink").getAsString();
        assertTrue(url, url.endsWith("/" + sheet.getName()));
        assertEquals("my essay", new String(ApiServer.uploads.get(android.net.Uri.parse(url).getPath())));
    }
}
