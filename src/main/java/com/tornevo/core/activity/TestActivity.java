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

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        testViewModel = new androidx.lifecycle.ViewModelProvider(this).get(TestViewModel.class);
        repository = testViewModel;
        context = this;
        activityContext = this;
        activity = this;
        setContentContainer(getTitleExtra("Test"));
        showMessage(getTitleExtra("Test"));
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
    }

    public void showResult() {
    }

    public void startTest() {
    }

    public void resumeTimer() {
    }

    public void submitTest() {
    }

    // The submit button submits the test.
    @Override
    public void onClick(View view) {
        submitTest();
    }

    public static void submitTest(TestActivity arg0) {
    }

    public void onSheetConfirm() {
    }

    public void goToQuestion(String arg0, String arg1, int arg2) {
    }

    public void jumpToQuestion(String arg0, String arg1, int arg2) {
    }
}
