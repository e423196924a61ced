package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** A test's attempt read back with its URLs; stored attempts removed on re-attempt. */
public class TestResultViewModel extends BaseViewModel {
    public TestResultViewModel(Application application) {
        super(application);
    }

    public void removeTestAttempt(String testId) {
        getPrefs().edit().remove("TEST_ATTEMPT_" + testId).apply();
    }

    public void fetchTestAttemptWithUrl(BaseView view, boolean refresh) {
        TestTitleModel test = readObject("SELECTED_TEST_TITLE", TestTitleModel.class);
        Map<String, String> params = new HashMap<>();
        params.put("test_id", test == null ? "" : str(tree(test).get("id")).replace("\"", ""));
        params.put("user_id", getUserId());
        call(getApi().getTestAttemptUrls(params), view, body -> {
            if (body.getData() != null && body.getData().isJsonObject()) {
                getPrefs().edit().putString("TEST_ATTEMPT_" + params.get("test_id"), body.getData().toString()).apply();
            }
        });
    }
}
