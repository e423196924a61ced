package com.tornevo.core;

import static com.tornevo.core.AccountAndHomeJobsTest.laidOut;
import static com.tornevo.core.AppStartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import android.widget.TextView;
import com.edudrive.exampur.R;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import app.ui.QuizCategoryFragment;
import app.ui.QuizListFragment;
import app.ui.QuizFragment;
import app.ui.StudyMaterialFragment;
import app.ui.adapter.StudyListAdapter;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import app.ui.QuizOverviewFragment;
import app.ui.adapter.QuizListAdapter;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestResultActivity;
import app.ui.TestSeriesTitleFragment;
import app.ui.adapter.TestSeriesAdapter;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;


@RunWith(RobolectricTestRunner.class)
public class TestAndQuizJobsTest extends SignedInTestBase {


    private static void clickOption(RecyclerView list, int position) {
        optionRow(list, position).performClick();
    }

    private static View optionRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return (View) ((app.ui.adapter.TestOptionsAdapter.OptionViewHolder) list.findViewHolderForAdapterPosition(position)).binding.container;
    }

    /** The test list of a series, as the series screen opens it (the series kept as the selected one), loaded and laid out. */
    private static NewTestTitleActivity testList(String autoTime) throws Exception {
        return TestSeriesJobsTest.testList(autoTime, "501", "SSC CGL Mock Series", 3);
    }

    private static void clickTest(NewTestTitleActivity list, int position) {
        TestSeriesTitleFragment fragment = TestSeriesJobsTest.tests(list);
        ((TestSeriesAdapter.TestTitleViewHolder) fragment.binding.testTitleList.findViewHolderForAdapterPosition(position)).binding.container.performClick();
    }

    /** The list's first test, opened from its row and started: its first question is shown. */
    private static TestActivity startedTest(NewTestTitleActivity list) throws Exception {
        clickTest(list, 0);
        TestActivity test = Robolectric.buildActivity(TestActivity.class, AppStartTest.nextStarted(list)).setup().get();
        test.startButton.performClick();
        await(() -> test.isRunning && test.currentQuestion != null);
        return test;
    }

    @Test
    public void takingATestScoresTheAnswersAndTheServerRanksThem() throws Exception {
        NewTestTitleActivity list = testList("1");
        clickTest(list, 0);
        Intent next = AppStartTest.nextStarted(list);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());

        TestActivity test = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        test.startButton.performClick();
        await(() -> test.isRunning && test.currentQuestion != null);
        assertEquals("Q1. Find the odd one: 3, 5, 7, 9", test.questionText.getText().toString());
        assertEquals(2, test.navList.getAdapter().getItemCount());

        clickOption(test.optionsList, 3);          // 9: right, +2
        // the tapped option is drawn apart from the untouched ones
        assertNotEquals(backgroundColour(optionRow(test.optionsList, 0)), backgroundColour(optionRow(test.optionsList, 3)));
        test.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q2. 5 x 6 = ?", test.questionText.getText().toString());
        test.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("This is the last question", ShadowToast.getTextOfLatestToast());
        test.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q1. Find the odd one: 3, 5, 7, 9", test.questionText.getText().toString());
        assertClockRuns(test);
        test.markReviewButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertClockRuns(test);
        // the palette marks Q1 for review and opens a question at a tap
        View first = shownRow(test.navList, 0);
        assertSeen(first.findViewById(com.edudrive.exampur.R.id.test_nav_list_review_image));
        View tapped = first.findViewById(com.edudrive.exampur.R.id.test_list_size_layout);
        assertSeen(tapped);
        tapped.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q1. Find the odd one: 3, 5, 7, 9", test.questionText.getText().toString());
        shownRow(test.navList, 1).findViewById(com.edudrive.exampur.R.id.test_list_size_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q2. 5 x 6 = ?", test.questionText.getText().toString());
        clickOption(test.optionsList, 0);          // 11: wrong, -0.5

        test.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        await(() -> test.resultText.getText().toString().startsWith("Score"));
        assertEquals("Score 1.5\nRank 1 of 1", test.resultText.getText().toString());

        // listed again from the dashboard, the submitted test offers its result, not a new attempt
        assertEquals(TestResultActivity.class.getName(), AppStartTest.nextStarted(test).getComponent().getClassName());
        NewTestTitleActivity again = testList("1");
        TestSeriesAdapter.TestTitleViewHolder row = (TestSeriesAdapter.TestTitleViewHolder) TestSeriesJobsTest.tests(again).binding.testTitleList.findViewHolderForAdapterPosition(0);
        assertEquals("View results", row.binding.titleText.getText().toString());
        row.binding.container.performClick();
        assertEquals(TestResultActivity.class.getName(), AppStartTest.nextStarted(again).getComponent().getClassName());
    }

    /** The test's clock shows five seconds less five seconds later. */
    private static void assertClockRuns(TestActivity test) {
        String shown = test.timerText.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        int before = Integer.parseInt(shown.substring(0, 2)) * 60 + Integer.parseInt(shown.substring(3));
        assertEquals(String.format(java.util.Locale.ROOT, "%02d:%02d", (before - 5) / 60, (before - 5) % 60), test.timerText.getText().toString());
    }

    @Test
    public void aSubmittedTestIsAttemptedAgainFromItsReattemptButton() throws Exception {
        TestActivity test = startedTest(testList("1"));
        clickOption(test.optionsList, 3);
        test.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        await(() -> test.resultText.getText().toString().startsWith("Score"));
        AppStartTest.nextStarted(test);

        NewTestTitleActivity again = testList("1");
        TestSeriesJobsTest.seenInRow(TestSeriesJobsTest.tests(again).binding.testTitleList, "Mock 1", row -> row.actionLayout).performClick();
        await(() -> apiserver.ApiServer.data().getAsJsonArray("test_attempts").size() == 0);
        Intent next = AppStartTest.nextStarted(again);
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        TestActivity fresh = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        fresh.startButton.performClick();
        await(() -> fresh.isRunning && fresh.currentQuestion != null);
        assertFalse(fresh.optionsAdapter.options.get(3).isSelected());
    }

    @Test
    public void aStartedTestResumesWithItsAnswers() throws Exception {
        NewTestTitleActivity list = testList("1");
        clickTest(list, 0);
        Intent next = AppStartTest.nextStarted(list);
        TestActivity first = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        first.startButton.performClick();
        await(() -> first.isRunning && first.currentQuestion != null);
        clickOption(first.optionsList, 3);
        first.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TestActivity again = Robolectric.buildActivity(TestActivity.class, next).setup().get();
        again.startButton.performClick();
        await(() -> again.isRunning && again.currentQuestion != null);
        assertEquals("Q1. Find the odd one: 3, 5, 7, 9", again.questionText.getText().toString());
        assertTrue(again.optionsAdapter.options.get(3).isSelected());
        assertEquals(2, again.navItems.get(0).getState());
    }

    @Test
    public void aRunningTestKeepsItsTimeLeftWhenTheScreenIsRecreated() throws Exception {
        NewTestTitleActivity list = testList("1");
        clickTest(list, 0);
        org.robolectric.android.controller.ActivityController<TestActivity> screen = Robolectric.buildActivity(TestActivity.class, AppStartTest.nextStarted(list)).setup();
        TestActivity test = screen.get();
        test.startButton.performClick();
        await(() -> test.isRunning && test.currentQuestion != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        String shown = test.timerText.getText().toString();
        TestActivity again = screen.recreate().get();
        await(() -> again.isRunning);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, again.timerText.getText().toString());
    }

    /** The result screen the app opened, with its first-commit ResultFragment shown and its pager laid out. */
    private static app.ui.ResultFragment resultScreen(Intent next) throws Exception {
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next).setup().get();
        await(() -> result.resultFragment != null && result.resultFragment.resultPager != null && result.resultFragment.resultPager.getAdapter() != null);
        laidOut(result.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        return result.resultFragment;
    }

    /** Mock 1 started from the test list, Q1 answered right and Q2 wrong, and submitted. */
    private TestActivity submittedMockOne() throws Exception {
        TestActivity test = startedTest(testList("1"));
        clickOption(test.optionsList, 3);          // 9: right, +2
        test.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickOption(test.optionsList, 0);          // 11: wrong, -0.5
        test.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        return test;
    }

    @Test
    public void aSubmittedTestShowsItsResultWithTheServersRankAndTheSolutions() throws Exception {
        // Q2 gets its solution and a third option, left untouched
        com.google.gson.JsonObject secondQuestion = apiserver.ApiServer.data().getAsJsonArray("test_sections").get(2).getAsJsonObject().getAsJsonArray("testQuestionModelArrayList").get(1).getAsJsonObject();
        secondQuestion.addProperty("solutionText", "5 x 6 = 30");
        secondQuestion.getAsJsonArray("testOptionModelArrayList").add(com.google.gson.JsonParser.parseString("{\"optionNumber\": 3, \"option\": \"56\", \"optionImage\": \"\"}"));
        TestActivity test = submittedMockOne();

        app.ui.ResultFragment result = resultScreen(AppStartTest.nextStarted(test));
        androidx.viewpager.widget.PagerAdapter tabs = result.resultPager.getAdapter();
        assertEquals(4, tabs.getCount());
        assertEquals("Correct", tabs.getPageTitle(1).toString().trim());
        assertSeen(result.tabLayout);
        app.ui.TestOverviewFragment overview = result.overviewFragment;
        await(() -> overview.binding != null && ((TextView) overview.binding.webView).getText().length() > 0);
        assertEquals("1.5/4", ((TextView) overview.binding.playerSlot).getText().toString());
        assertEquals("1", overview.binding.labelView.getText().toString());
        assertEquals("1", overview.binding.totalView.getText().toString());
        assertEquals("1 / 1", ((TextView) overview.binding.webView).getText().toString());
        assertEquals(View.VISIBLE, overview.binding.chartLayout.getVisibility());

        app.ui.TestResultFragment solutions = (app.ui.TestResultFragment) result.correctFragment;
        assertEquals(1, solutions.attempts.size());
        assertEquals("Find the odd one: 3, 5, 7, 9", solutions.attempts.get(0).getQuestionModel().getQuestion());
        assertEquals(2, solutions.solutions.size());
        assertEquals("4", solutions.solutions.get(0).getAnswer());
        app.ui.TestResultFragment incorrect = (app.ui.TestResultFragment) result.incorrectFragment;
        assertEquals(1, incorrect.attempts.size());

        // the full solution draws the right option and the wrong pick apart from the untouched one
        result.tabLayout.getTabAt(2).view.performClick();
        await(() -> incorrect.adapter != null && incorrect.adapter.getItemCount() == 1);
        laidOut(result.getActivity().getWindow().getDecorView());
        ((app.ui.adapter.TestAttemptAdapter.QuestionViewHolder) incorrect.binding.leaderboardView.getChildViewHolder(shownRow(incorrect.binding.leaderboardView, 0))).binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.TestFullSolutionFragment solution = (app.ui.TestFullSolutionFragment) result.getActivity().getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        int[] colours = new int[3];
        for (int i = 0; i < 3; i++) {
            colours[i] = backgroundColour((View) ((app.ui.adapter.TestOptionAdapter.OptionHolder) CommunityJobsTest.boundRow(solution.binding.listLayout, i)).binding.optionLayout);
        }
        assertNotEquals(colours[2], colours[0]);   // 11, the wrong pick
        assertNotEquals(colours[2], colours[1]);   // 30, the right option
    }

    @Test
    public void aRecreatedResultScreensOverviewTopScorersAndOpenSolutionKeepWhatTheyShow() throws Exception {
        serverConfiguration(c -> c.test.TOP_SCORERS_ENABLED = "1");
        com.google.gson.JsonObject secondQuestion = apiserver.ApiServer.data().getAsJsonArray("test_sections").get(2).getAsJsonObject().getAsJsonArray("testQuestionModelArrayList").get(1).getAsJsonObject();
        secondQuestion.addProperty("solutionText", "5 x 6 = 30");
        TestActivity test = submittedMockOne();
        org.robolectric.android.controller.ActivityController<TestResultActivity> screen = Robolectric.buildActivity(TestResultActivity.class, AppStartTest.nextStarted(test)).setup();
        TestResultActivity result = screen.get();
        await(() -> result.resultFragment != null && result.resultFragment.resultPager != null && result.resultFragment.resultPager.getAdapter() != null);
        laidOut(result.getWindow().getDecorView());
        app.ui.TestResultFragment incorrect = (app.ui.TestResultFragment) result.resultFragment.incorrectFragment;
        result.resultFragment.tabLayout.getTabAt(2).view.performClick();
        await(() -> incorrect.adapter != null && incorrect.adapter.getItemCount() == 1);
        laidOut(result.getWindow().getDecorView());
        ((app.ui.adapter.TestAttemptAdapter.QuestionViewHolder) incorrect.binding.leaderboardView.getChildViewHolder(shownRow(incorrect.binding.leaderboardView, 0))).binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the screen turned: the system makes its fragments anew with their empty constructors (the activity's new
        // fetch of the result shows a ResultFragment of its own beside them)
        TestResultActivity again = screen.recreate().get();
        landPendingAnswers();
        app.ui.ResultFragment restored = (app.ui.ResultFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.ui.ResultFragment && f != again.resultFragment).findFirst().get();
        app.ui.TestOverviewFragment overview = CommunityJobsTest.fragment(restored, app.ui.TestOverviewFragment.class);
        assertEquals("1.5/4", ((TextView) overview.binding.playerSlot).getText().toString());
        assertEquals("701", CommunityJobsTest.fragment(restored, app.ui.TopScorersFragment.class).testId);
        app.ui.TestFullSolutionFragment solution = (app.ui.TestFullSolutionFragment) again.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertEquals("Question 2", ((TextView) solution.binding.secondaryButton).getText().toString());
        assertEquals("5 x 6 = 30", solution.binding.solutionWebView.getHtml());
    }

    @Test
    public void aSolutionWhoseQuestionIsOnlyPlainTextAndHasNoWrittenSolutionShowsThatText() throws Exception {
        add("test_titles", "{\"id\":\"5601\",\"title\":\"Plain Mock\",\"testSeriesId\":\"560\",\"time\":\"60\",\"marks\":\"2\",\"questions\":\"1\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"showSolutions\":\"1\",\"testQuestionUrl\":\"5601\"}");
        add("test_sections", "{\"testTitleId\":\"5601\",\"sectionId\":\"9\",\"sectionTitle\":\"Maths\",\"testQuestionModelArrayList\":[{\"questionId\":\"56011\",\"questionNumber\":\"1\",\"questionText\":\"2 + 3 = ?\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\",\"answer\":\"2\",\"questionType\":\"mcq\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"4\",\"optionImage\":\"\"},{\"optionNumber\":2,\"option\":\"5\",\"optionImage\":\"\"}]}]}");
        TestActivity test = startedTest(TestSeriesJobsTest.testList("1", "560", "Plain Series", 1));
        clickOption(test.optionsList, 1);          // 5: right
        test.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        app.ui.ResultFragment result = resultScreen(AppStartTest.nextStarted(test));
        app.ui.TestResultFragment correct = (app.ui.TestResultFragment) result.correctFragment;
        result.tabLayout.getTabAt(1).view.performClick();
        await(() -> correct.adapter != null && correct.adapter.getItemCount() == 1);
        laidOut(result.getActivity().getWindow().getDecorView());
        ((app.ui.adapter.TestAttemptAdapter.QuestionViewHolder) correct.binding.leaderboardView.getChildViewHolder(shownRow(correct.binding.leaderboardView, 0))).binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.TestFullSolutionFragment solution = (app.ui.TestFullSolutionFragment) result.getActivity().getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        assertEquals("2 + 3 = ?", solution.binding.questionText.textView.getText().toString());
    }

    @Test
    public void aBilingualTestsResultSwitchesItsSolutionsToTheOtherLanguage() throws Exception {
        add("test_titles", "{\"id\":\"5501\",\"title\":\"Bilingual Mock\",\"testSeriesId\":\"550\",\"time\":\"60\",\"marks\":\"2\",\"questions\":\"1\",\"freeFlag\":\"1\",\"attemptEnabled\":\"1\",\"showResult\":\"1\",\"showSolutions\":\"1\",\"testQuestionUrl\":\"5501\"}");
        add("test_sections", "{\"testTitleId\":\"5501\",\"sectionId\":\"9\",\"sectionTitle\":\"Maths\",\"testQuestionModelArrayList\":[{\"questionId\":\"55011\",\"questionNumber\":\"1\",\"question\":\"2 + 3 = ?\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\",\"answer\":\"2\",\"questionType\":\"mcq\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"4\",\"optionImage\":\"\"},{\"optionNumber\":2,\"option\":\"5\",\"optionImage\":\"\"}]}],"
                + "\"translationQuestionModelArrayList\":[{\"questionId\":\"55011\",\"questionNumber\":\"1\",\"question\":\"दो जमा तीन = ?\",\"positiveMarks\":\"2\",\"negativeMarks\":\"0\",\"answer\":\"2\",\"questionType\":\"mcq\",\"testOptionModelArrayList\":[{\"optionNumber\":1,\"option\":\"चार\",\"optionImage\":\"\"},{\"optionNumber\":2,\"option\":\"पाँच\",\"optionImage\":\"\"}]}]}");
        TestActivity test = startedTest(TestSeriesJobsTest.testList("1", "550", "Bilingual Series", 1));
        clickOption(test.optionsList, 1);          // 5: right
        test.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        app.ui.ResultFragment result = resultScreen(AppStartTest.nextStarted(test));
        assertSeen(result.changeLanguageIcon);
        result.changeLanguageIcon.performClick();
        app.ui.TestResultFragment correct = (app.ui.TestResultFragment) result.correctFragment;
        assertTrue(correct.isSolutionLanguageChanged());
        assertEquals(1, correct.attempts.size());
        assertEquals(1, correct.secondaryAttempts.size());
        assertEquals("दो जमा तीन = ?", correct.secondaryAttempts.get(0).getQuestionModel().getQuestion());
    }

    @Test
    public void aTestsResultKeepsItsSolutionsHiddenUnlessTheTestShowsThem() throws Exception {
        NewTestTitleActivity list = TestSeriesJobsTest.testList("1", "502", "Sectional Series", 2);
        TestSeriesTitleFragment fragment = TestSeriesJobsTest.tests(list);
        ((View) ((TestSeriesAdapter.TestTitleViewHolder) fragment.binding.testTitleList.findViewHolderForAdapterPosition(0)).binding.footerLayout).performClick();

        app.ui.ResultFragment result = resultScreen(AppStartTest.nextStarted(list));
        assertEquals(1, result.resultPager.getAdapter().getCount());
        assertEquals(result.overviewFragment, ((app.ui.adapter.TabPagerAdapter) result.resultPager.getAdapter()).getItem(0));
    }

    @Test
    public void testsNeedTheAutomaticDateAndTime() throws Exception {
        NewTestTitleActivity list = testList("0");
        clickTest(list, 0);
        assertEquals("Please switch date to auto mode", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());
    }

    @Test
    public void aPaidTestOfAnUnpurchasedSeriesStaysLocked() throws Exception {
        NewTestTitleActivity list = testList("1");
        clickTest(list, 1);
        assertEquals("You have to purchase the course to view this TestSeries", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aTestWhoseAttemptIsDisabledCannotBeStarted() throws Exception {
        add("test_titles", "{\"id\":\"731\",\"title\":\"Closed Mock\",\"testSeriesId\":\"503\",\"time\":\"60\",\"marks\":\"4\",\"questions\":\"2\",\"freeFlag\":\"1\",\"attemptEnabled\":\"0\",\"showResult\":\"1\",\"testQuestionUrl\":\"731\"}");
        NewTestTitleActivity list = TestSeriesJobsTest.testList("1", "503", "Closed Series", 1);
        clickTest(list, 0);
        assertEquals("Attempt is disabled for this test", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aTestBeforeItsWindowCannotBeOpened() throws Exception {
        NewTestTitleActivity list = testList("1");
        TestSeriesTitleFragment fragment = TestSeriesJobsTest.tests(list);
        TestSeriesAdapter.TestTitleViewHolder row = (TestSeriesAdapter.TestTitleViewHolder) fragment.binding.testTitleList.findViewHolderForAdapterPosition(2);
        assertEquals("The test hasn't started yet", ((TextView) row.itemView.findViewById(R.id.test_status)).getText().toString());
        assertEquals(View.GONE, row.binding.container.getVisibility());
        assertFalse(row.itemView.isEnabled());
    }

    /** The Daily Quiz tile's screen. */
    private static DailyQuizActivity dailyQuiz() throws Exception {
        return (DailyQuizActivity) tapTile(startAppWithTiles(), "DAILY_QUIZ");
    }

    /** The daily-quiz screen, its exam tab, and the first quiz of the exam opened from its row. */
    private static QuizFragment openQuiz(DailyQuizActivity quizzes) throws Exception {
        QuizCategoryFragment category = (QuizCategoryFragment) quizzes.getSupportFragmentManager().findFragmentById(quizzes.containerId);
        await(() -> category.binding.quizPager.getAdapter() != null && category.binding.quizPager.getAdapter().getCount() == 2);
        category.binding.quizPager.setCurrentItem(1);
        QuizListFragment ssc = (QuizListFragment) ((app.ui.adapter.TabPagerAdapter) category.binding.quizPager.getAdapter()).getItem(1);
        await(() -> ssc.adapter != null && ssc.adapter.getItemCount() == 1);
        laidOut(quizzes.getWindow().getDecorView());
        QuizListAdapter.QuizViewHolder row = (QuizListAdapter.QuizViewHolder) ssc.binding.recyclerView.findViewHolderForAdapterPosition(0);
        row.binding.quizAttempt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        QuizFragment quiz = (QuizFragment) quizzes.getSupportFragmentManager().findFragmentByTag("QuizFragment");
        await(() -> quiz.questions != null);
        return quiz;
    }

    /** The daily quiz attempted from its tile (2 + 2 answered right, the capital wrong) and its overview once shown. */
    private static QuizOverviewFragment attemptedQuiz(DailyQuizActivity quizzes) throws Exception {
        QuizFragment quiz = openQuiz(quizzes);
        assertEquals("2 + 2 = ?", quiz.binding.questionText.getText().toString());
        quiz.optionButtons.get(1).performClick();     // 4: right
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("Capital of India?", quiz.binding.questionText.getText().toString());
        quiz.optionButtons.get(1).performClick();     // Mumbai: wrong
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        await(() -> quizzes.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment") != null);
        QuizOverviewFragment overview = (QuizOverviewFragment) quizzes.getSupportFragmentManager().findFragmentByTag("QuizOverviewFragment");
        await(() -> overview.binding != null);
        return overview;
    }

    @Test
    public void aQuizQuestionsPictureLeavesItsOptionsInView() throws Exception {
        apiserver.ApiServer.data().getAsJsonArray("quiz_questions").get(0).getAsJsonObject().addProperty("questionImage", picture("quiz/q1.png"));
        QuizFragment quiz = openQuiz(dailyQuiz());
        await(() -> quiz.binding.questionImage.getDrawable() != null);
        assertSeen(quiz.optionButtons.get(1));
    }

    @Test
    public void aTestSeriesLogoLeavesItsShareButtonInView() throws Exception {
        apiserver.ApiServer.data().getAsJsonArray("test_series").get(0).getAsJsonObject().addProperty("logo", picture("series/501.png"));
        TestSeriesTitleFragment tests = TestSeriesJobsTest.tests(testList("1"));
        await(() -> tests.binding.packageImage.getDrawable() != null);
        shownRow(tests.binding.testTitleList, 0);
        assertSeen(tests.binding.shareLayout);
    }

    @Test
    public void theDailyQuizWithoutExamsSaysNoQuizIsAvailable() throws Exception {
        apiserver.ApiServer.data().add("quiz_exams", new com.google.gson.JsonArray());
        DailyQuizActivity quizzes = dailyQuiz();
        QuizCategoryFragment category = (QuizCategoryFragment) quizzes.getSupportFragmentManager().findFragmentById(quizzes.containerId);
        landPendingAnswers();
        assertTrue(category.binding.noDataLayout.messageText.isShown());
        assertEquals("No quiz available", category.binding.noDataLayout.messageText.getText().toString());
    }

    @Test
    public void scrollingAnExamsQuizzesLoadsTheNextOnesOnce() throws Exception {
        com.google.gson.JsonArray titles = apiserver.ApiServer.data().getAsJsonArray("quiz_titles");
        for (int i = 1; i <= 12; i++) {
            com.google.gson.JsonObject quiz = titles.get(0).getAsJsonObject().deepCopy();
            quiz.addProperty("id", String.valueOf(810 + i));
            titles.add(quiz);
        }
        DailyQuizActivity quizzes = dailyQuiz();
        QuizCategoryFragment category = (QuizCategoryFragment) quizzes.getSupportFragmentManager().findFragmentById(quizzes.containerId);
        await(() -> category.tabFragments.size() == 2);
        category.binding.quizPager.setCurrentItem(1);
        QuizListFragment ssc = (QuizListFragment) category.tabFragments.get(1);
        await(() -> ssc.adapter != null && ssc.adapter.getItemCount() > 3);
        ssc.binding.recyclerView.scrollToPosition(ssc.adapter.getItemCount() - 3);
        shadowOf(Looper.getMainLooper()).idle();
        landPendingAnswers();
        assertEquals(13, ssc.adapter.items.size());
    }

    @Test
    public void aQuizIsScoredAndRankedAndItsResultLeadsToAnotherQuizOrHome() throws Exception {
        serverConfiguration(c -> c.quiz.QUIZ_RANK_ENABLED = "1");
        add("quiz_attempts", "{\"quiz_id\":\"801\",\"user_id\":\"7\",\"marks\":\"2\"}");
        DailyQuizActivity quizzes = dailyQuiz();
        QuizOverviewFragment overview = attemptedQuiz(quizzes);
        assertEquals("1/2", ((TextView) overview.binding.detailButton).getText().toString());
        await(() -> overview.binding.subtitleText.getText().length() > 0);
        assertEquals("2 / 2", overview.binding.subtitleText.getText().toString());
        assertEquals(View.VISIBLE, overview.binding.subtitleText.getVisibility());
        overview.binding.tabLayout.requestRectangleOnScreen(new android.graphics.Rect(0, 0, 1, 1), true);
        assertSeen(overview.binding.tabLayout);
        assertEquals("Attempt another quiz", AccountAndHomeJobsTest.textOf(overview.binding.tabLayout).trim());
        overview.binding.tabLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(quizzes.isFinishing());
        assertTrue(quizzes.getSupportFragmentManager().findFragmentById(quizzes.containerId) instanceof QuizCategoryFragment);
        QuizOverviewFragment again = attemptedQuiz(quizzes);
        again.binding.headerView.requestRectangleOnScreen(new android.graphics.Rect(0, 0, 1, 1), true);
        assertSeen(again.binding.headerView);
        again.binding.headerView.performClick();
        assertTrue(quizzes.isFinishing());
    }

    @Test
    public void answeringAQuizsLastQuestionSubmitsItWithoutAskingToSubmitAgain() throws Exception {
        QuizOverviewFragment overview = attemptedQuiz(dailyQuiz());
        landPendingAnswers();
        assertTrue(overview.isVisible());
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView message = shown.findViewById(android.R.id.message);
            assertFalse(shown.isShowing() && message != null && message.getText().toString().contains("submit the quiz"));
        }
    }

    @Test
    public void aQuizsQuestionNumberOpensThatQuestion() throws Exception {
        serverConfiguration(c -> c.quiz.SHOW_QUIZ_NAVIGATION = "1");
        QuizFragment quiz = openQuiz(dailyQuiz());
        quiz.optionButtons.get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("Capital of India?", quiz.binding.questionText.getText().toString());
        View first = shownRow(quiz.binding.listQuestionNavigation, 0);
        assertSeen(first);
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 + 2 = ?", quiz.binding.questionText.getText().toString());
    }

    @Test
    public void aShortQuizsQuestionNumbersShowSideBySide() throws Exception {
        serverConfiguration(c -> c.quiz.SHOW_QUIZ_NAVIGATION = "1");
        add("quiz_questions", "{\"id\":\"3\",\"quizid\":\"801\",\"question\":\"3 x 3 = ?\",\"option1\":\"9\",\"option2\":\"6\",\"answer\":\"1\",\"correctScore\":\"1\"}");
        QuizFragment quiz = openQuiz(dailyQuiz());
        int left = -1;
        for (int i = 0; i < 3; i++) {
            View number = shownRow(quiz.binding.listQuestionNavigation, i);
            assertSeen(number);
            assertTrue("number " + (i + 1) + " runs off the 320 px screen", number.getLeft() > left && number.getRight() <= 320);
            left = number.getLeft();
        }
    }

    @Test
    public void aQuizWithInstantSolutionsShowsEachSolutionOnlyOnceItsQuestionIsAnswered() throws Exception {
        apiserver.ApiServer.data().getAsJsonArray("quiz_titles").get(0).getAsJsonObject().addProperty("showInstantSolution", "1");
        QuizFragment quiz = openQuiz(dailyQuiz());
        assertFalse(quiz.binding.solutionLayout.isShown());
        quiz.optionButtons.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(quiz.binding.solutionLayout.isShown());
        // the wrong pick (3) and the right answer (4) are drawn apart from each other and from an untouched option
        int untouched = backgroundColour(quiz.optionButtons.get(2));
        assertNotEquals(untouched, backgroundColour(quiz.optionButtons.get(0)));
        assertNotEquals(untouched, backgroundColour(quiz.optionButtons.get(1)));
        assertNotEquals(backgroundColour(quiz.optionButtons.get(0)), backgroundColour(quiz.optionButtons.get(1)));
        quiz.binding.next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Capital of India?", quiz.binding.questionText.getText().toString());
        assertFalse(quiz.binding.solutionLayout.isShown());
    }

    @Test
    public void theTopScorersOfAnAttemptedQuizAreListedByMarks() throws Exception {
        serverConfiguration(c -> c.quiz.QUIZ_TOP_SCORER = "1");
        add("users", "{\"id\":\"7\",\"name\":\"Ravi Kumar\",\"photo\":\"\"}");
        add("quiz_attempts", "{\"quiz_id\":\"801\",\"user_id\":\"7\",\"marks\":\"2\"}");
        DailyQuizActivity quizzes = dailyQuiz();
        QuizOverviewFragment overview = attemptedQuiz(quizzes);
        assertSeen((View) overview.binding.panel);
        ((View) overview.binding.panel).performClick();
        await(() -> { shadowOf(Looper.getMainLooper()).idle(); return quizzes.getSupportFragmentManager().findFragmentByTag("QuizTopScorerFragment") != null; });
        app.ui.QuizTopScorerFragment top = (app.ui.QuizTopScorerFragment) quizzes.getSupportFragmentManager().findFragmentByTag("QuizTopScorerFragment");
        assertEquals(2, top.scorers.size());
        assertEquals("Ravi Kumar", top.scorers.get(0).getName());
        assertEquals("Asha Verma", top.scorers.get(1).getName());
        assertEquals(2, laidOut(top.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void theSolutionsOfAnAttemptedQuizShowEachQuestionsAnswer() throws Exception {
        DailyQuizActivity quizzes = dailyQuiz();
        QuizOverviewFragment overview = attemptedQuiz(quizzes);
        assertSeen((View) overview.binding.spinner);
        ((View) overview.binding.spinner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.SolutionsFragment solutions = (app.ui.SolutionsFragment) quizzes.getSupportFragmentManager().findFragmentByTag("SolutionsFragment");
        RecyclerView list = laidOut(solutions.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        app.ui.adapter.QuizSolutionAdapter.QuizSolutionViewHolder first = (app.ui.adapter.QuizSolutionAdapter.QuizSolutionViewHolder) CommunityJobsTest.boundRow(list, 0);
        assertEquals("1) 2 + 2 = ?", ((io.github.kexanie.library.MathView) first.binding.bodyView).getText());
        assertEquals("4", ((io.github.kexanie.library.MathView) first.binding.headerView).getText());
        assertEquals("Explanation", ((io.github.kexanie.library.MathView) first.binding.titleView).getText());
        assertEquals("2 + 2 = 4", ((io.github.kexanie.library.MathView) first.binding.footerView).getText());
    }

    @Test
    public void studyMaterialOpensAFreePdfAndShowsThePriceOfAPaidOne() throws Exception {
        StudyMaterialActivity study = (StudyMaterialActivity) tapTile(startAppWithTiles(), "STUDY_MATERIAL");
        StudyMaterialFragment fragment = (StudyMaterialFragment) study.getSupportFragmentManager().findFragmentById(study.containerId);
        RecyclerView rows = (RecyclerView) fragment.binding.contentView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        laidOut(study.getWindow().getDecorView());
        StudyListAdapter.PdfViewHolder paid = (StudyListAdapter.PdfViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals("History notes", paid.binding.titleView.getText().toString());
        assertEquals(View.GONE, ((View) fragment.binding.actionView).getVisibility());
        assertTrue(((TextView) paid.binding.priceView).getText().toString().endsWith("99"));
        assertEquals(View.VISIBLE, paid.binding.buyButton.getVisibility());

        StudyListAdapter.PdfViewHolder free = (StudyListAdapter.PdfViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals(View.GONE, free.binding.buyButton.getVisibility());
        ((TextView) free.binding.priceView).performClick();
        Intent next = AppStartTest.nextStarted(study);
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/geography.pdf", next.getStringExtra("url"));
    }

    @Test
    public void reportingAQuizQuestionNeedsAReason() throws Exception {
        DailyQuizActivity quizzes = dailyQuiz();
        QuizFragment quiz = openQuiz(quizzes);
        quiz.binding.report.performClick();
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isShowing());

        report.findViewById(R.id.test_report_wrong_ques).performClick();
        ((android.widget.EditText) report.findViewById(R.id.report_info)).setText("Both answers look right");
        report.findViewById(R.id.test_report_submit_btn).performClick();
        assertFalse(report.isShowing());
        await(() -> "Question reported".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonObject kept = apiserver.ApiServer.data().getAsJsonArray("Test_Series/report_question_quiz").get(0).getAsJsonObject();
        assertEquals("Wrong question", kept.get("reason").getAsString());
        assertEquals("Both answers look right", kept.get("description").getAsString());
    }
}
