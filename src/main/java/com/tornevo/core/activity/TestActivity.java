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
public class TestActivity extends BaseViewActivity {
    public ProgressDialog progressDialog;
    public TestViewModel testViewModel;
    public QuestionTracker questionTracker = new QuestionTracker();
    public boolean translatedMode;
    public Object testData;
    public boolean isRunning;
    public boolean isQuiz;
    public Context context;
    public Object pauseButton;
    public CountDownTimer countDownTimer;
    public com.tornevo.core.model.TestQuestionModel currentQuestion;
    public Object timeConsumed;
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
    public Object repository;
    public boolean isOtherLanguage;
    public boolean isTimerRunning;
    public Context activityContext;
    public Object questionTimeConsumed;
    public Object testConfig;
    public Object sectionList;
    public Object submitLayoutBinding;
    public boolean submitWithoutConfirmation;
    public Context activity;
    public View submitButton;
    public static int syntheticMarker;
    public com.google.android.material.tabs.TabLayout sectionTabs;
    public java.util.List<Integer> tabSectionIndices;
    public boolean isTranslated;
    public Object testQuestions;
    public int sectionTab;
    public Object sectionListener;
    public TextView firstTabText;
    public TextView secondTabText;
    public RecyclerView sectionRecycler;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test"));
        showMessage(getTitleExtra("Test"));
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

    public static void submitTest(TestActivity arg0) {
    }

    public void onSheetConfirm() {
    }

    public void goToQuestion(String arg0, String arg1, int arg2) {
    }

    public void jumpToQuestion(String arg0, String arg1, int arg2) {
    }
}
