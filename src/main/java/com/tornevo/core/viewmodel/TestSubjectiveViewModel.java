package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Subjective tests: the selected one, its result and the answer upload. */
public class TestSubjectiveViewModel extends BaseViewModel {
    public TestSubjectiveViewModel(Application application) {
        super(application);
    }

    public TestSubjectiveModel getSelectedTestSubjective() { return readObject("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class); }

    public com.tornevo.core.model.TestSubjectiveResultModel getTestSubjectiveResult() {
        return readObject("TEST_SUBJECTIVE_RESULT", com.tornevo.core.model.TestSubjectiveResultModel.class);
    }

    public void uploadTestSubjective(SubjectiveTestView view, String answerUrl, String remarks) {
        String testId = getSelectedTestSubjective() == null ? "" : getSelectedTestSubjective().id;
        TestSubjectivePostRequestModel request = build(TestSubjectivePostRequestModel.class, "user_id", getUserId(), "test_id", testId,
                "answer_url", answerUrl, "remarks", remarks);
        call(getApi().postSubjectiveTest(request), view, body -> {
            view.showToast(message(body));
            call(getApi().getSubjectiveTestAttempt(getUserId(), testId), result -> {
                writeObject("TEST_SUBJECTIVE_RESULT", dataObject(result, com.tornevo.core.model.TestSubjectiveResultModel.class));
                view.refresh();
            });
        });
    }
}
