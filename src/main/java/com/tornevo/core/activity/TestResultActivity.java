package com.tornevo.core.activity;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import app.ui.ResultFragment;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;
import java.util.ArrayList;
import java.util.List;

/** Test Result screen: the selected test's paper with the answers given and its solutions, shown by ResultFragment. */
public class TestResultActivity extends BaseViewActivity {
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;
    public TestResultActivity testResultActivity;
    public ResultFragment resultFragment;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Test Result"));
        testResultActivity = this;
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        showProgress();
        testViewModel.fetchTestResult(this);
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void showResult(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        progressDialog.dismiss();
        resultFragment = new ResultFragment(testPaper, solutions, translatedSolutions);
        showFragment(resultFragment);
    }
}
