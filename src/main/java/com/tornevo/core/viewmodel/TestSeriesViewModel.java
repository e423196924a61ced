package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Test series: all/free/live/mine, quiz series, titles, attempts, the selected series and title, the offline test form. */
public class TestSeriesViewModel extends BaseViewModel {
    public List<TestSeriesModel> allTestSeries = new ArrayList<>();
    public List<TestSeriesModel> freeTestSeries = new ArrayList<>();
    public List<TestSeriesModel> myTestSeries = new ArrayList<>();
    public List<TestTitleModel> testTitles = new ArrayList<>();
    public List<TestSubjectiveModel> testSubjective = new ArrayList<>();
    public List<TestPdfModel> testPDF = new ArrayList<>();

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    public List<TestSeriesModel> getAllTestSeries() { return allTestSeries; }

    public List<TestSeriesModel> getFreeTestSeries() { return freeTestSeries; }

    /** The live series of the last fetch, kept in the preferences: the series lists decide their Live tab from it before they fetch. */
    public List<TestSeriesModel> getLiveTestSeries() { return readList("LIVE_TEST_SERIES", listType(TestSeriesModel.class)); }

    public List<TestSeriesModel> getMyTestSeries() { return myTestSeries; }

    public List<TestTitleModel> getTestTitles() { return testTitles; }

    public List<TestSubjectiveModel> getTestSubjective() { return testSubjective; }

    public List<TestPdfModel> getTestPDF() { return testPDF; }

    public boolean isMyTestSeriesPresent() { return !myTestSeries.isEmpty(); }

    public boolean isLiveTestSeriesPresent() { return !getLiveTestSeries().isEmpty(); }

    public void setHideSolution(boolean hide) { getPrefs().edit().putBoolean("HIDE_SOLUTION", hide).apply(); }

    public boolean getHideSolution() { return getPrefs().getBoolean("HIDE_SOLUTION", false); }

    public void setMyTestSeries(boolean mine) { getPrefs().edit().putBoolean("IS_MY_TEST_SERIES", mine).apply(); }

    public void setTestMode(int mode) { getPrefs().edit().putInt("TEST_MODE", mode).apply(); }

    public int getTestMode() { return getPrefs().getInt("TEST_MODE", 0); }

    public void setOfflineTestSeries(TestSeriesModel model) { writeObject("OFFLINE_TEST_SERIES", model); }

    public TestSeriesModel getOfflineTestSeries() { return readObject("OFFLINE_TEST_SERIES", TestSeriesModel.class); }

    public void setSelectedTestSeries(TestSeriesModel model) { writeObject("SELECTED_TEST_SERIES", model); }

    public TestSeriesModel getSelectedTestSeriesModel() { return readObject("SELECTED_TEST_SERIES", TestSeriesModel.class); }

    public void getSelectedTestSeries(TestPaperView view) {
        TestSeriesModel model = getSelectedTestSeriesModel();
        if (model != null) {
            view.showTestSeries(model);
        }
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel model) { writeObject("SELECTED_TEST_SERIES", model); }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel model) { writeObject("SELECTED_QUIZ_TEST_SERIES", model); }

    public void getSelectedQuizTestSeries(TestPaperView view) {
        QuizTestSeriesDataModel model = readObject("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class);
        if (model != null) {
            view.showQuizItem(model);
        }
    }

    public void setSelectedTestTitle(TestTitleModel title) { writeObject("SELECTED_TEST_TITLE", title); }

    public TestTitleModel getSelectedTestTitle() { return readObject("SELECTED_TEST_TITLE", TestTitleModel.class); }

    public TestSubjectiveModel getSelectedTestSubjective() { return readObject("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class); }

    public TestPdfModel getSelectedTestPdfModel() { return readObject("SELECTED_TEST_PDF", TestPdfModel.class); }

    public void setSelectedTestSubjective(TestSubjectiveModel model) { writeObject("SELECTED_TEST_SUBJECTIVE", model); }

    public void setSelectedTestPdfModel(TestPdfModel model) { writeObject("SELECTED_TEST_PDF", model); }

    private void series(retrofit2.Call<?> call, QuizTestSeriesView view, java.util.function.Consumer<List<TestSeriesModel>> keep) {
        view.showQuizLoading();
        fetchAll(call, view, TestSeriesModel.class, list -> {
            keep.accept(list);
            view.showTestSeriesList(list);
        }, view::showNoData);
    }

    /** A list answer, empty or not, goes to onList (the screens show their own empty state); a failed call to onError. */
    private <D> void fetchAll(retrofit2.Call<?> call, BaseView view, Class<D> cls, java.util.function.Consumer<List<D>> onList, Runnable onError) {
        call(call, view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                onList.accept(dataList(body, cls));
            }

            @Override
            public void onError(String message) {
                onError.run();
            }
        });
    }

    public void fetchAllTestSeries(QuizTestSeriesView view) { series(getApi().getTestSeries(-1), view, l -> allTestSeries = l); }

    public void fetchFreeTestSeries(QuizTestSeriesView view) { series(getApi().getFreeTestSeries(-1), view, l -> freeTestSeries = l); }

    public void fetchLiveTestSeries(QuizTestSeriesView view) { series(getApi().getLiveTestSeries(-1), view, l -> writeList("LIVE_TEST_SERIES", l)); }

    public void fetchMyTestSeries(QuizTestSeriesView view) { series(getApi().getPurchasedTestSeries(getUserIdInt()), view, l -> myTestSeries = l); }

    public void fetchQuizTestSeries(QuizTestSeriesView view) {
        view.showQuizLoading();
        fetchAll(getApi().getQuizTestSeries(-1), view, QuizTestSeriesDataModel.class, view::showQuizSeries, view::showNoData);
    }

    public void fetchTestSeriesByCourseID(TestSeriesView view, String courseId, boolean folderWiseCourse) {
        fetchAll(getApi().getTestSeriesByCourse(-1, getUserId(), courseId, folderWiseCourse ? "1" : "0"), view,
                CourseTestSeriesDataModel.class, view::showTestSeries, view::clearList);
    }

    /** The subjects of a test series, for its subject tabs; a series without subjects has none. */
    public void fetchTestSeriesSubject(TestSeriesSubjectView view, String testSeriesId) {
        fetchList(getApi().getTestSeriesSubjects(testSeriesId), view, TestSeriesSubjectDataModel.class, view::showSubjects, () -> view.showSubjects(new ArrayList<>()));
    }

    /** The series a link names (its id), kept as the selected one; its subjects then go to the view. */
    public void fetchTestSeriesById(TestSeriesSubjectView view, String id) {
        fetchList(getApi().getTestSeriesById(Integer.parseInt(id), "0"), view, TestSeriesModel.class, list -> {
            setSelectedTestSeries(list.get(0));
            fetchTestSeriesSubject(view, id);
        }, () -> view.showToast("No data available"));
    }

    public void fetchTestTitle(TestPaperView view, TestSeriesModel testSeries, boolean refresh, int subjectId) {
        view.setRefreshing2(true);
        int id = Integer.parseInt(str(testSeries.getId()));
        fetchPapers(getApi().getTestTitlesV2(-1, id, getUserIdInt(), subjectId), view);
    }

    public void fetchQuizTestTitles(TestPaperView view, String testSeriesId, String subjectId) {
        view.setRefreshing2(true);
        fetchPapers(getApi().getTestTitlesV2(-1, Integer.parseInt(testSeriesId), getUserIdInt(), subjectId == null || subjectId.isEmpty() ? -1 : Integer.parseInt(subjectId)), view);
    }

    /** The series' tests, test PDFs and subjective tests, kept and shown, each screen with its empty state when it has none; a failed fetch shows the offline panel. */
    private void fetchPapers(retrofit2.Call<TestTitleResponseModel> call, TestPaperView view) {
        call(call, view, new Result<TestTitleResponseModel>() {
            @Override
            public void onData(TestTitleResponseModel body) {
                testTitles = listOf(tree(body).get("data"), TestTitleModel.class);
                testPDF = listOf(tree(body).get("test_pdf"), TestPdfModel.class);
                testSubjective = listOf(tree(body).get("test_subjective"), TestSubjectiveModel.class);
                view.setRefreshing2(false);
                view.showTestData(testTitles, testPDF, testSubjective);
            }

            @Override
            public void onError(String message) {
                view.setRefreshing2(false);
                view.showEmpty3();
            }
        });
    }

    public void getTestAttempt(TestPaperView view, TestTitleModel test) {
        setSelectedTestTitle(test);
        view.showTestTitle(test);
    }

    /** Asks the server for the user's attempt of the test (with its paper urls), keeps it, and tells the view whether it is finished. */
    public void fetchTestAttemptWithUrl(app.callbacks.TestTitleView view, TestTitleModel test) {
        setSelectedTestTitle(test);
        Map<String, String> params = new HashMap<>();
        params.put("test_id", str(test.getId()));
        params.put("user_id", getUserId());
        call(getApi().getTestAttemptUrls(params), view, body -> {
            TestPaperModel paper = null;
            if (body.getData() != null && body.getData().isJsonObject()) {
                getPrefs().edit().putString("TEST_ATTEMPT_" + test.getId(), body.getData().toString()).apply();
                paper = new com.google.gson.Gson().fromJson(body.getData(), TestPaperModel.class);
            }
            view.setTestStatus(paper != null && paper.isCompleted(), test);
        });
    }

    public boolean isTestAttemptPresent(String testId) {
        return getPrefs().contains("TEST_ATTEMPT_" + testId);
    }

    public String getTestAttemptPresent(String testId) {
        return getPrefs().getString("TEST_ATTEMPT_" + testId, null);
    }

    public boolean isTestAttemptPresent(TestTitleModel test) {
        return test != null && isTestAttemptPresent(str(test.getId()));
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel test) {
        String json = test == null ? null : getTestAttemptPresent(str(test.getId()));
        return json == null ? null : new com.google.gson.Gson().fromJson(json, TestPaperModel.class);
    }

    public void getTestAttemptsCount(TestPaperView view, TestTitleModel test, boolean open) {
        int id = Integer.parseInt(str(test.getId()));
        call(getApi().checkTestAttempts(id, getUserId()), view, body -> view.showTestTitle(test));
    }

    public void reattemptTest(TestTitleModel test, TestPaperView view) {
        ReattemptTestModel request = build(ReattemptTestModel.class, "test_id", str(test.getId()), "user_id", getUserId());
        call(getApi().reattemptTestSeries(request), view, body -> {
            getPrefs().edit().remove("TEST_ATTEMPT_" + test.getId()).remove("TEST_PROGRESS_" + test.getId() + "_" + getUserId()).apply();
            test.attempted = test.completed = false;
            view.showToast(message(body));
            view.showTestTitle(test);
        });
    }

    public void postOfflineTestData(OfflineTestFormModel form, OfflineTestFormView view) {
        view.showFormLoading();
        Map<String, String> params = new HashMap<>();
        com.google.gson.JsonObject tree = tree(form);
        for (Map.Entry<String, com.google.gson.JsonElement> e : tree.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                params.put(e.getKey(), e.getValue().getAsString());
            }
        }
        params.put("user_id", getUserId());
        post(getApi().submitOfflineTest(params), view);
    }
}
