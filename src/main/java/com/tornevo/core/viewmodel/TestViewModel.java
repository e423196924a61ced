package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Top scorers of a test, the selected test title, test rank and analysis URL. */
public class TestViewModel extends BaseViewModel {
    public TestViewModel(Application application) {
        super(application);
    }

    public TestTitleModel getSelectedTestTitle() {
        return readObject("SELECTED_TEST_TITLE", TestTitleModel.class);
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        writeObject("SELECTED_TEST_TITLE", testTitle);
    }

    /** Whether a question and its stored solution are the same question. */
    public static boolean c(TestQuestionModel question, TestQuestionSolutionModel solution) {
        if (question == null || solution == null) {
            return false;
        }
        com.google.gson.Gson g = new com.google.gson.Gson();
        return Objects.equals(str(g.toJsonTree(question).getAsJsonObject().get("id")), str(g.toJsonTree(solution).getAsJsonObject().get("id")));
    }

    /** Fetches the selected test's sections, keeps them on the activity and starts the test there. */
    public void fetchTestSection(com.tornevo.core.activity.TestActivity activity) {
        int id;
        try {
            id = Integer.parseInt(getSelectedTestTitle().getId());
        } catch (RuntimeException e) {
            return;
        }
        call(getApi().getTestSections(id), new Result<com.tornevo.core.model.TestSectionResponseModel>() {
            @Override
            public void onData(com.tornevo.core.model.TestSectionResponseModel body) {
                activity.sectionList = body;
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                activity.startTest();
            }

            @Override
            public void onError(String message) {
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
            }
        });
    }

    public void fetchTopScorers(String testId, BaseView view) {
        int id;
        try {
            id = Integer.parseInt(testId);
        } catch (NumberFormatException e) {
            return;
        }
        fetchList(getApi().getTopTestScorers(id), view, com.google.gson.JsonObject.class, list -> writeList("TOP_SCORERS_" + testId, list),
                () -> view.showToast("No Data"));
    }

    public void getTestRank(BaseView view, double score) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        call(getApi().getTestRank(Integer.parseInt(str(test.getId())), getUserId(), score, ""), view, body ->
                getPrefs().edit().putString("TEST_RANK_" + test.getId(), tree(body).toString()).apply());
    }

    public void testAnalysisUrl(BaseView view) {
        TestTitleModel test = getSelectedTestTitle();
        Map<String, String> params = new HashMap<>();
        params.put("test_id", test == null ? "" : str(test.getId()));
        params.put("user_id", getUserId());
        call(getApi().getTestAnalysisUrl(params), view, body -> getPrefs().edit().putString("TEST_ANALYSIS_URL", tree(body).toString()).apply());
    }
}
