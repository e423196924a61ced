package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrOptionModel;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickDispatcher2;
import app.listeners.ClickHandler;
import app.listeners.OmrCountDownTimer;
import app.listeners.TestOmrTimer;
import app.ui.adapter.OmrOptionAdapter;
import app.ui.adapter.TestOmrAdapter;

/**
 * Test Omr Main screen: the OMR sheet of the selected test (TestOmrAdapter, one row per question; a row opens the choice of
 * its answer in OmrOptionAdapter), the time spent (TestOmrTimer), the clock of the paper's time left (OmrCountDownTimer),
 * and the submit sheet (ClickDispatcher2 case 10) that sends the sheet to the server; then the result dialog (ClickHandler case 8) shows the result or says when it will be declared.
 */
public class TestOmrMainActivity extends BaseViewActivity implements app.callbacks.OmrView, TestOmrAdapter.OnAttemptClickListener {
    public static final int OPTION_COUNT = 4;
    public boolean isTimerRunning;
    public long timeLeftInMillis;
    public CountDownTimer countDownTimer;
    public CountDownTimer omrTimer;
    public app.binding.SocialLinksBinding binding;
    public TestOmrViewModel testOmrViewModel;
    public long elapsedSeconds;
    public static int syntheticMarker;
    public TestOmrModel testOmrModel;
    public RecyclerView sheetList;
    public TestOmrAdapter sheetAdapter;
    public TextView timerText;
    public Button submitButton;
    public BottomSheetDialog optionDialog;
    public BottomSheetDialog submitDialog;
    public Dialog resultDialog;
    public RecyclerView optionList;
    public Button confirmSubmitButton;
    public Button resultButton;
    public final int[] minutes = new int[1];
    public final int[] seconds = new int[1];

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Omr Main"));
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        testOmrModel = testOmrViewModel.getTestOMRModel();
        if (testOmrModel == null || testOmrModel.getTestPdfModel() == null) {
            showMessage("No Data Found");
            return;
        }
        TestPdfModel test = testOmrModel.getTestPdfModel();
        setScreenTitle(test.getTitle());
        if (testOmrModel.testAttempt == null) {
            testOmrModel.testAttempt = new ArrayList<>();
        }
        int questions = parse(test.getQuestions());
        for (int i = testOmrModel.testAttempt.size() + 1; i <= questions; i++) {
            TestOmrAttemptModel attempt = new TestOmrAttemptModel();
            attempt.questionNo = String.valueOf(i);
            attempt.optionSelected = "";
            testOmrModel.testAttempt.add(attempt);
        }
        testOmrViewModel.setTestOMRModel(testOmrModel);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        timerText = new TextView(this);
        layout.addView(timerText);
        sheetList = new RecyclerView(this);
        sheetList.setLayoutManager(new LinearLayoutManager(this));
        sheetAdapter = new TestOmrAdapter(testOmrModel, OPTION_COUNT, this);
        sheetList.setAdapter(sheetAdapter);
        layout.addView(sheetList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        submitButton = new Button(this);
        submitButton.setText("Submit");
        submitButton.setOnClickListener(v -> showSubmitSheet());
        layout.addView(submitButton);
        container.addView(layout);
        isTimerRunning = true;
        omrTimer = new TestOmrTimer(this, minutes, seconds, false);
        omrTimer.start();
        binding = new app.binding.SocialLinksBinding(null, null, null, null, null, null, new app.binding.TimerLayoutBinding(timerText, timerText), sheetList, null, null, null, null, null, timerText, null);
        countDownTimer = new OmrCountDownTimer(this, parse(test.getTime()) * 60000L);
        countDownTimer.start();
        testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME);
    }

    private static int parse(String number) {
        try {
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A question row: its answer is chosen from the option bubbles A, B, C, D; the sheet is kept after each answer. */
    @Override
    public void onAttemptClick(TestOmrAttemptModel attempt) {
        List<TestOmrOptionModel> options = new ArrayList<>();
        for (int i = 0; i < OPTION_COUNT; i++) {
            String option = String.valueOf((char) ('A' + i));
            options.add(new TestOmrOptionModel(option, option.equals(attempt.getOptionSelected())));
        }
        optionDialog = new BottomSheetDialog(this);
        optionList = new RecyclerView(this);
        optionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        optionList.setAdapter(new OmrOptionAdapter(options, text -> {
            attempt.optionSelected = text;
            testOmrViewModel.saveAndNextQuestion(this);
            sheetAdapter.notifyDataSetChanged();
            optionDialog.dismiss();
        }));
        optionDialog.setContentView(optionList);
        optionDialog.show();
    }

    /** Asks before the sheet is sent; its Submit button is ClickDispatcher2 case 10. */
    public void showSubmitSheet() {
        submitDialog = new BottomSheetDialog(this);
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int answered = 0;
        for (TestOmrAttemptModel attempt : testOmrModel.getTestAttempt()) {
            if (attempt.getOptionSelected() != null && !attempt.getOptionSelected().isEmpty()) {
                answered++;
            }
        }
        TextView message = new TextView(this);
        message.setText("Answered " + answered + " of " + testOmrModel.getTestAttempt().size() + ". Submit the OMR sheet?");
        confirmSubmitButton = new Button(this);
        confirmSubmitButton.setText("Submit");
        confirmSubmitButton.setOnClickListener(new ClickDispatcher2(submitDialog, this, 10));
        sheet.addView(message);
        sheet.addView(confirmSubmitButton);
        submitDialog.setContentView(sheet);
        submitDialog.show();
    }

    /** The server has the sheet: the attempt is ended and the result dialog is shown. */
    @Override
    public void close() {
        hideProgress();
        isTimerRunning = false;
        if (omrTimer != null) {
            omrTimer.cancel();
            countDownTimer.cancel();
        }
        testOmrModel.completed = true;
        testOmrViewModel.setTestOMRModel(testOmrModel);
        testOmrViewModel.saveAndNextQuestion(this);
        testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
        resultDialog = new Dialog(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText("Your OMR sheet has been submitted.");
        Button button = resultButton = new Button(this);
        boolean showResult = "1".equals(testOmrModel.getTestPdfModel().getShowResult());
        button.setText(showResult ? getString(com.edudrive.exampur.R.string.view_result) : "OK");
        button.setOnClickListener(new ClickHandler(resultDialog, button, this, 8));
        layout.addView(message);
        layout.addView(button);
        resultDialog.setContentView(layout);
        resultDialog.setCancelable(false);
        resultDialog.show();
    }

    @Override
    public void clearState() {
        isTimerRunning = false;
        elapsedSeconds = 0;
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    // Shows the OMR sheet's title; its result is the server's.
    @Override
    public void showOmr(com.tornevo.core.model.TestOmrModel omr) {
        hideProgress();
        if (omr != null && omr.getTestPdfModel() != null) {
            showMessage(String.valueOf(omr.getTestPdfModel().getTitle()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (omrTimer != null) {
            omrTimer.cancel();
            countDownTimer.cancel();
        }
    }
}
