package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** OMR tests: the selected PDF test, its OMR sheet, status, attempts, save and submit. */
public class TestOmrViewModel extends BaseViewModel {
    public TestOmrModel testOMRModel;
    public com.tornevo.core.model.TestOmrTestStatus testStatus = com.tornevo.core.model.TestOmrTestStatus.START;

    public TestOmrViewModel(Application application) {
        super(application);
    }

    public void setSelectedTestPdfModel(TestPdfModel model) { writeObject("SELECTED_TEST_PDF", model); }

    public TestPdfModel getSelectedTestPdfModel() { return readObject("SELECTED_TEST_PDF", TestPdfModel.class); }

    public void setTestOMRModel(TestOmrModel model) { testOMRModel = model; writeObject("CURRENT_TEST_OMR", model); }

    /** The OMR sheet being filled in (kept across the instructions, sheet and result screens). */
    public TestOmrModel getTestOMRModel() { return testOMRModel != null ? testOMRModel : readObject("CURRENT_TEST_OMR", TestOmrModel.class); }

    public void setTestStatus(com.tornevo.core.model.TestOmrTestStatus status) { testStatus = status; getPrefs().edit().putString("TEST_OMR_STATUS", status.name()).apply(); }

    public com.tornevo.core.model.TestOmrTestStatus getTestStatus() { return com.tornevo.core.model.TestOmrTestStatus.valueOf(getPrefs().getString("TEST_OMR_STATUS", testStatus.name())); }

    public boolean isTestOmrPresentInList(TestPdfModel model) { return getPrefs().contains("TEST_OMR_" + str(tree(model).get("id"))); }

    public TestOmrModel getTestOmrFromList(TestPdfModel model) {
        return readObject("TEST_OMR_" + str(tree(model).get("id")), TestOmrModel.class);
    }

    public void getTestOmrWithUrl(OmrView view, boolean refresh) {
        TestPdfModel pdf = getSelectedTestPdfModel();
        String url = pdf == null ? "" : str(tree(pdf).get("omr_url")).replace("\"", "");
        if (url.isEmpty()) {
            // no sheet saved for the test yet: a new attempt begins with the instructions
            view.setLoading(false);
            return;
        }
        call(getApi().getTestOmrDynamic(url), view, body -> {
            testOMRModel = body;
            // true: the attempt is finished (the view opens the result); false: it opens the instructions
            view.setLoading(body != null && body.getCompleted());
        });
    }

    public void saveAndNextQuestion(BaseView view) {
        TestPdfModel pdf = getSelectedTestPdfModel();
        if (pdf != null && getTestOMRModel() != null) {
            writeObject("TEST_OMR_" + str(tree(pdf).get("id")), getTestOMRModel());
        }
    }

    public void checkAttempts(String testId, String userId, OmrView view) {
        Map<String, String> params = new HashMap<>();
        params.put("test_id", testId);
        params.put("user_id", userId);
        call(getApi().checkOmrTestAttempts(params), view, body -> view.showToast(message(body)));
    }

    public void checkAttempts(TestPdfModel model, boolean reattempt, OmrView view) {
        checkAttempts(str(tree(model).get("id")).replace("\"", ""), getUserId(), view);
    }

    public void reattemptTestOmr(TestPdfModel model, OmrView view) {
        reattemptTestOmr(str(tree(model).get("id")).replace("\"", ""), view);
    }

    public void reattemptTestOmr(String testId, OmrView view) {
        call(getApi().reattemptTest(json("test_id", testId, "user_id", getUserId())), view, body -> view.clearState());
    }

    public void submitTestByApi(OmrView view) {
        view.setLoading(true);
        call(getApi().endOmrTestAttempt(json("user_id", getUserId(), "omr", getTestOMRModel())), view, body -> {
            view.setLoading(false);
            view.close();
        });
    }
}
