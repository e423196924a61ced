package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import java.util.List;

/** Test screen; reads the extras isQuizTestSeries. */
public class TestActivity extends BaseViewActivity implements View.OnClickListener {
    public ProgressDialog progressDialog;
    public TestViewModel testViewModel;
    public QuestionTracker questionTracker = new QuestionTracker();
    public boolean translatedMode;
    public TestQuestions testData = new TestQuestions();
    public boolean isRunning;
    public boolean isQuiz;
    public Context context;
    public android.widget.ImageView pauseButton;
    public CountDownTimer countDownTimer;
    public long clockEnd;
    public com.tornevo.core.model.TestQuestionModel currentQuestion;
    public int timeConsumed;
    public TestTitleModel testTitleModel;
    public View loadingLayout;
    public View contentLayout;
    public CountDownTimer questionTimer;
    public int questionIndex;
    public boolean hasPartTabs;
    public List partTitles;
    public java.util.Map<String, Integer> partSectionIds;
    public com.google.android.material.tabs.TabLayout partTabLayout;
    public boolean isPaused;
    public TestViewModel repository;
    public boolean isOtherLanguage;
    public boolean isTimerRunning;
    public Context activityContext;
    public int questionTimeConsumed;
    public TestConfig testConfig = new TestConfig();
    public List<com.tornevo.core.model.TestSectionModel> sectionList;
    public app.binding.StockItemBinding submitLayoutBinding;
    public boolean submitWithoutConfirmation;
    public Context activity;
    public View submitButton;
    public static int syntheticMarker;
    public com.google.android.material.tabs.TabLayout sectionTabs;
    public java.util.List<Integer> tabSectionIndices;
    public boolean isTranslated;
    public TestQuestions testQuestions = testData;
    public int sectionTab;
    public Object sectionListener;
    public TextView firstTabText;
    public TextView secondTabText;
    public RecyclerView sectionRecycler;

    public TextView questionText;
    public TextView timerText;
    public TextView resultText;
    public View startButton;
    public View previousButton;
    public View nextButton;
    public View markReviewButton;
    public View clearButton;
    public RecyclerView optionsList;
    public RecyclerView navList;
    public app.ui.adapter.TestOptionsAdapter optionsAdapter;
    public app.ui.adapter.TestNavAdapter2 navAdapter;
    public final List<com.tornevo.core.model.TestNavModel> navItems = new java.util.ArrayList<>();
    public double score;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            clockEnd = bundle.getLong("clockEnd", 0L);
        }
        testViewModel = new androidx.lifecycle.ViewModelProvider(this).get(TestViewModel.class);
        repository = testViewModel;
        context = this;
        activityContext = this;
        activity = this;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testTitleModel = testViewModel.getSelectedTestTitle();
        android.widget.FrameLayout frame = setContentContainer(testTitleModel == null ? getTitleExtra("Test") : testTitleModel.getTitle());
        if (testTitleModel == null) {
            showMessage("No test selected");
            return;
        }
        android.widget.ScrollView scroll = new android.widget.ScrollView(this);
        scroll.addView(buildScreen());
        frame.addView(scroll);
        testViewModel.currentQuestion.observe(this, this::showQuestion);
        testViewModel.sectionsData.observe(this, this::showSections);
    }

    /** The screen: instructions with the start button (loading layout) and the running test (content layout). */
    private View buildScreen() {
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.LinearLayout intro = new android.widget.LinearLayout(this);
        intro.setOrientation(android.widget.LinearLayout.VERTICAL);
        TextView info = new TextView(this);
        info.setText(String.format("%s questions, %s marks, %s minutes", testTitleModel.questions, testTitleModel.marks, minutes()));
        intro.addView(info);
        startButton = button(isQuiz ? "Start Quiz" : "Start Test", new app.listeners.TestStartClickListener(this));
        intro.addView(startButton);
        resultText = new TextView(this);
        intro.addView(resultText);
        loadingLayout = intro;
        root.addView(intro);

        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.setVisibility(View.GONE);
        android.widget.LinearLayout top = new android.widget.LinearLayout(this);
        timerText = new TextView(this);
        top.addView(timerText);
        pauseButton = new android.widget.ImageView(this);
        pauseButton.setImageResource(com.edudrive.exampur.R.drawable.ic_pause);
        top.addView(pauseButton);
        content.addView(top);
        sectionTabs = new com.google.android.material.tabs.TabLayout(this);
        content.addView(sectionTabs);
        questionText = new TextView(this);
        content.addView(questionText);
        optionsList = new RecyclerView(this);
        optionsList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        optionsAdapter = new app.ui.adapter.TestOptionsAdapter(this, new app.alerts.TestUiResolver());
        optionsList.setAdapter(optionsAdapter);
        content.addView(optionsList);
        android.widget.LinearLayout buttons = new android.widget.LinearLayout(this);
        previousButton = button("Previous", new app.listeners.TestResumeClickListener(this));
        markReviewButton = button("Mark for Review", new app.listeners.MarkReviewClickListener(this));
        clearButton = button("Clear", new app.listeners.ResumeClickListener(this));
        nextButton = button("Save & Next", v -> saveAndNext());
        submitButton = button("Submit", new app.listeners.TestSubmitClickListener(this));
        for (View b : new View[]{previousButton, markReviewButton, clearButton}) {
            buttons.addView(b);
        }
        content.addView(buttons);
        // a second row, so that the five buttons fit a narrow screen
        android.widget.LinearLayout moves = new android.widget.LinearLayout(this);
        moves.addView(nextButton);
        moves.addView(submitButton);
        content.addView(moves);
        navList = new RecyclerView(this);
        navList.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 5));
        navAdapter = new app.ui.adapter.TestNavAdapter2(navItems, this);
        navList.setAdapter(navAdapter);
        content.addView(navList);
        contentLayout = content;
        root.addView(content);
        return root;
    }

    private android.widget.Button button(String text, View.OnClickListener listener) {
        android.widget.Button b = new android.widget.Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
    }

    /** Section tabs of the loaded test; selecting one shows its questions. */
    public void showSections(List<com.tornevo.core.model.TestSectionModel> sections) {
        sectionList = sections;
        sectionTabs.clearOnTabSelectedListeners();
        sectionTabs.removeAllTabs();
        for (com.tornevo.core.model.TestSectionModel section : sections) {
            sectionTabs.addTab(sectionTabs.newTab().setText(section.getSectionTitle()), false);
        }
        sectionTabs.addOnTabSelectedListener(new app.listeners.TestTabSelectionListener(this));
        if (!isRunning) {
            beginTest();
        }
    }

    /** Shows a question, its options and the question palette of its section. */
    public void showQuestion(com.tornevo.core.model.TestQuestionModel question) {
        if (question == null) {
            return;
        }
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        // Previous and Mark for Review stop the clock before they move on: it goes on from the time left
        if (isRunning && countDownTimer != null) {
            countDownTimer.cancel();
            startClock(clockEnd - android.os.SystemClock.elapsedRealtime());
        }
        currentQuestion = question;
        questionIndex = testViewModel.currentQuestionIndex;
        timeConsumed = question.timeConsumed;
        questionTimeConsumed = question.timeConsumed;
        questionText.setText(String.format("Q%s. %s", question.getQuestionNumber(), question.getQuestion()));
        optionsAdapter.question = question;
        optionsAdapter.options = question.getTestOptionModelArrayList() == null ? new java.util.ArrayList<>() : question.getTestOptionModelArrayList();
        optionsAdapter.displayOptions = null;
        optionsAdapter.selectedPosition = -1;
        optionsAdapter.notifyDataSetChanged();
        com.tornevo.core.model.TestSectionModel section = testViewModel.getSelectedTestSection();
        if (sectionTabs.getSelectedTabPosition() != testViewModel.currentSectionIndex && sectionTabs.getTabAt(testViewModel.currentSectionIndex) != null) {
            sectionTabs.getTabAt(testViewModel.currentSectionIndex).select();
        }
        navItems.clear();
        for (com.tornevo.core.model.TestQuestionModel q : testViewModel.shownQuestions) {
            navItems.add(new com.tornevo.core.model.TestNavModel(section.getSectionId(), q.getQuestionId(), q.getQuestion(), q.state));
        }
        navAdapter.notifyDataSetChanged();
    }

    /** Keeps the question answered (an option is chosen) or seen, and moves on. */
    public void saveAndNext() {
        if (currentQuestion != null) {
            boolean answered = false;
            for (com.tornevo.core.model.TestOptionModel option : optionsAdapter.options) {
                answered |= option.isSelected();
            }
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
            testViewModel.updateQuestionState(currentQuestion.getQuestionNumber(), answered ? 2 : 1);
        }
        testViewModel.getNextQuestion(context);
    }

    /** The test's time in minutes: a sectional test's "20+25" (or "20,25") adds its sections' times, as its row does. */
    private long minutes() {
        long minutes = 0;
        try {
            for (String part : testTitleModel.getTime().split("[+,]")) {
                minutes += Long.parseLong(part.trim());
            }
            return minutes;
        } catch (RuntimeException e) {
            return 60;
        }
    }

    /** Shows the running test and starts its clock (the test's time in minutes). */
    private void beginTest() {
        isRunning = true;
        isTimerRunning = true;
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        startClock(clockEnd > 0 ? clockEnd - android.os.SystemClock.elapsedRealtime() : minutes() * 60000L);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isRunning) {
            outState.putLong("clockEnd", clockEnd);
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** Starts the test's clock for the time left; when it runs out the test is submitted. */
    private void startClock(long left) {
        clockEnd = android.os.SystemClock.elapsedRealtime() + left;
        countDownTimer = new CountDownTimer(left, 1000L) {
            @Override
            public void onTick(long left) {
                timeConsumed++;
                timerText.setText(String.format(java.util.Locale.ROOT, "%02d:%02d", left / 60000, left / 1000 % 60));
            }

            @Override
            public void onFinish() {
                submitWithoutConfirmation = true;
                submitTest();
            }
        };
        countDownTimer.start();
    }

    /** The test's questions as written and in the other language. */
    public static class TestQuestions {
        public List<com.tornevo.core.model.TestQuestionModel> originalQuestions = new java.util.ArrayList<>();
        public List<com.tornevo.core.model.TestQuestionModel> translatedQuestions = new java.util.ArrayList<>();

        public List<com.tornevo.core.model.TestQuestionModel> getOriginalQuestions() {
            return originalQuestions;
        }

        public List<com.tornevo.core.model.TestQuestionModel> getTranslatedQuestions() {
            return translatedQuestions;
        }
    }

    /** How the test screen is laid out (the test's ui type). */
    public static class TestConfig {
        public com.tornevo.core.model.TestUiTypes uiType = com.tornevo.core.model.TestUiTypes.DEFAULT;
    }

    /** Shows the given question list: the current question is looked up again in it. */
    public void setQuestions(List<com.tornevo.core.model.TestQuestionModel> questions) {
        if (testViewModel != null) {
            testViewModel.showQuestions(questions);
            currentQuestion = testViewModel.getCurrentQuestion(questionIndex);
        }
    }

    public void resumeTest() {
        resumeTimer();
    }

    /** A finished test: its score and rank. */
    public void showResult() {
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        String rank = sharedPreferences.getString("TEST_RANK_" + testTitleModel.getId(), "");
        resultText.setText(rank.isEmpty() ? "Test submitted" : "Rank " + rank);
    }

    /** Loads the test's sections (the view model starts the test again once they are in). */
    public void startTest() {
        if (sectionList == null) {
            progressDialog.show();
            testViewModel.fetchTestSection(this);
        }
    }

    public void resumeTimer() {
        isPaused = false;
        isTimerRunning = true;
        isRunning = true;
    }

    /** Ends the test: the score of the answers goes to the server, which ranks it among all attempts. */
    public void submitTest() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (currentQuestion != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        }
        score = testViewModel.calculateScore();
        showProgress("Submitting...");
        testViewModel.call(testViewModel.getApi().getTestRank(Integer.parseInt(testTitleModel.getId()), testViewModel.getUserId(), score, String.valueOf(testTitleModel.testSeriesId)), this, body -> {
            com.tornevo.core.model.RankModel rank = body.getData() == null || body.getData().isEmpty() ? null : body.getData().get(0);
            contentLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.GONE);
            resultText.setText(String.format(java.util.Locale.ROOT, "Score %s\nRank %s of %s", new java.text.DecimalFormat("0.##").format(score),
                    rank == null ? "-" : rank.getRank(), rank == null ? "-" : rank.getTotal()));
            startActivity(new android.content.Intent(this, TestResultActivity.class));
        });
    }

    // The submit button submits the test.
    @Override
    public void onClick(View view) {
        submitTest();
    }

    public static void submitTest(TestActivity arg0) {
        arg0.submitTest();
    }

    public void onSheetConfirm() {
        submitTest();
    }

    /** Opens a question of the palette (its position in the section, from 1). */
    public void goToQuestion(String arg0, String arg1, int arg2) {
        jumpToQuestion(arg0, arg1, arg2);
    }

    public void jumpToQuestion(String arg0, String arg1, int arg2) {
        if (currentQuestion != null) {
            testViewModel.updateQuestionTimeConsumed(currentQuestion.getQuestionNumber(), timeConsumed);
        }
        testViewModel.getCurrentQuestion(arg2 - 1);
    }
}
