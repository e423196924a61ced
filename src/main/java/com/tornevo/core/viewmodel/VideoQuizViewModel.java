package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Quizzes and tests attached to a video title. */
public class VideoQuizViewModel extends BaseViewModel {
    public VideoQuizViewModel(Application application) {
        super(application);
    }

    public boolean isTestPaperPresent(String testId) { return getPrefs().contains("TEST_PAPER_" + testId); }

    public TestPaperModel getTestPaperPresent(String testId) { return readObject("TEST_PAPER_" + testId, TestPaperModel.class); }

    public void fetchQuizByTitleId(QuizTestTitleView view, String quizTitleId) {
        view.setTestLoading(true);
        call(getApi().getQuizTitleById(quizTitleId, getUserId()), view, body -> {
            view.setTestLoading(false);
            QuizTitleModel title = dataObject(body, QuizTitleModel.class);
            if (title != null) {
                view.showQuizTitle(title);
            }
        });
    }

    public void fetchTestByTitleId(QuizTestTitleView view, String testTitleId, boolean open) {
        Map<String, String> params = new HashMap<>();
        params.put("test_title_id", testTitleId);
        params.put("userid", getUserId());
        view.setTestLoading(true);
        call(getApi().getTestTitleById(params), view, body -> {
            view.setTestLoading(false);
            TestTitleModel title = dataObject(body, TestTitleModel.class);
            if (title != null) {
                view.showTestDetails(title);
            }
        });
    }

    public void setTestTitleClick(QuizTestTitleView view, TestTitleModel title, String position, boolean checked) {
        writeObject("SELECTED_TEST_TITLE", title);
        view.setTestChecked(title, checked);
    }
}
