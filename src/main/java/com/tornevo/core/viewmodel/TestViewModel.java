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
                activity.sectionList = body.getData();
                loadSections(body.getData(), false);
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

    /** The selected test's sections for the section chooser: each section's title and whether it may be left out. */
    public void fetchTestSections(TestSectionView view) {
        int id;
        try {
            id = Integer.parseInt(getSelectedTestTitle().getId());
        } catch (RuntimeException e) {
            return;
        }
        view.showSectionLoading(true);
        call(getApi().getTestSections(id), view, body -> {
            view.showSectionLoading(false);
            List<TestSectionServerModel> list = new ArrayList<>();
            if (body.getData() != null) {
                for (TestSectionModel section : body.getData()) {
                    TestSectionServerModel item = new TestSectionServerModel();
                    item.sectionTitle = section.getSectionTitle();
                    item.isOptional = section.isOptional;
                    list.add(item);
                }
            }
            view.showSections(list);
        });
    }

    public void fetchTopScorers(String testId, BaseDialogView view) {
        int id;
        try {
            id = Integer.parseInt(testId);
        } catch (NumberFormatException e) {
            return;
        }
        fetchList(getApi().getTopTestScorers(id), view, TopScorerItem.class, list -> {
            writeList("TOP_SCORERS_LIST", list);
            view.showTopScorers(list);
        }, () -> view.showToast("No Data"));
    }

    public void getTestRank(BaseView view, double score) {
        TestTitleModel test = getSelectedTestTitle();
        if (test == null) {
            return;
        }
        call(getApi().getTestRank(Integer.parseInt(str(test.getId())), getUserId(), score, ""), view, body -> {
            getPrefs().edit().putString("TEST_RANK_" + test.getId(), tree(body).toString()).apply();
            if (view instanceof app.ui.TestOverviewFragment && body.getData() != null && !body.getData().isEmpty()) {
                ((app.ui.TestOverviewFragment) view).showRank(body.getData().get(0));
            }
        });
    }

    /** The selected test's paper with the answers saved for it, and its solutions (each question with its answer and marks), for the result screen. */
    public void fetchTestResult(com.tornevo.core.activity.TestResultActivity activity) {
        TestTitleModel test = getSelectedTestTitle();
        int id;
        try {
            id = Integer.parseInt(str(test.getId()));
        } catch (RuntimeException e) {
            activity.hideProgress();
            return;
        }
        call(getApi().getTestSections(id), activity, body -> {
            loadSections(body.getData(), true);
            TestPaperModel paper = new TestPaperModel();
            paper.id = str(test.getId());
            paper.marks = test.getMarks() == null || test.getMarks().isEmpty() ? "0" : test.getMarks();
            paper.completed = true;
            paper.testSectionModelArrayList = new ArrayList<>(sections);
            List<TestQuestionSolutionModel> solutions = new ArrayList<>();
            List<TestQuestionSolutionModel> translatedSolutions = new ArrayList<>();
            for (TestSectionModel section : sections) {
                if (section.translationQuestionModelArrayList == null) {
                    section.translationQuestionModelArrayList = new ArrayList<>();
                }
                for (TestQuestionModel question : questionsOfSection(section)) {
                    com.google.gson.JsonObject solution = gson.toJsonTree(question).getAsJsonObject();
                    solution.addProperty("id", question.getQuestionId());
                    solutions.add(gson.fromJson(solution, TestQuestionSolutionModel.class));
                }
                for (TestQuestionModel question : section.translationQuestionModelArrayList) {
                    com.google.gson.JsonObject solution = gson.toJsonTree(question).getAsJsonObject();
                    solution.addProperty("id", question.getQuestionId());
                    translatedSolutions.add(gson.fromJson(solution, TestQuestionSolutionModel.class));
                }
            }
            activity.showResult(paper, solutions, translatedSolutions);
        });
    }

    public void testAnalysisUrl(BaseView view) {
        TestTitleModel test = getSelectedTestTitle();
        Map<String, String> params = new HashMap<>();
        params.put("test_id", test == null ? "" : str(test.getId()));
        params.put("user_id", getUserId());
        call(getApi().getTestAnalysisUrl(params), view, body -> getPrefs().edit().putString("TEST_ANALYSIS_URL", tree(body).toString()).apply());
    }

    // Test engine: the running test's sections, the section and question shown, question states
    // (0 not seen, 1 seen, 2 answered, 3 marked for review), time per question and the score from the answers.
    public final List<TestSectionModel> sections = new ArrayList<>();
    public List<TestQuestionModel> shownQuestions = new ArrayList<>();
    public int currentSectionIndex;
    public int currentQuestionIndex;
    public final Set<Integer> disabledSections = new HashSet<>();
    public final androidx.lifecycle.MutableLiveData<TestQuestionModel> currentQuestion = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<List<TestSectionModel>> sectionsData = new androidx.lifecycle.MutableLiveData<>();

    public void loadSections(List<TestSectionModel> list, boolean resume) {
        sections.clear();
        if (list != null) {
            sections.addAll(list);
        }
        currentSectionIndex = 0;
        currentQuestionIndex = 0;
        if (resume) {
            restoreProgress();
        }
        shownQuestions = questionsOf(currentSectionIndex);
        sectionsData.postValue(sections);
        publishQuestion();
    }

    private List<TestQuestionModel> questionsOf(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= sections.size() || sections.get(sectionIndex).getTestQuestionModelArrayList() == null) {
            return new ArrayList<>();
        }
        return sections.get(sectionIndex).getTestQuestionModelArrayList();
    }

    /** Shows another list of the current section's questions (the translated or the original ones). */
    public void showQuestions(List<TestQuestionModel> questions) {
        shownQuestions = questions == null ? questionsOf(currentSectionIndex) : questions;
        publishQuestion();
    }

    private TestQuestionModel publishQuestion() {
        TestQuestionModel question = null;
        if (currentQuestionIndex >= 0 && currentQuestionIndex < shownQuestions.size()) {
            question = shownQuestions.get(currentQuestionIndex);
            if (question.state == 0) {
                question.state = 1;
            }
        }
        currentQuestion.postValue(question);
        return question;
    }

    /** Every copy (original and translated) of the question with this number. */
    private List<TestQuestionModel> findQuestions(String questionNumber) {
        List<TestQuestionModel> found = new ArrayList<>();
        for (TestSectionModel section : sections) {
            for (List<TestQuestionModel> list : Arrays.asList(section.getTestQuestionModelArrayList(), section.getTranslationQuestionModelArrayList())) {
                if (list == null) {
                    continue;
                }
                for (TestQuestionModel question : list) {
                    if (Objects.equals(question.getQuestionNumber(), questionNumber)) {
                        found.add(question);
                    }
                }
            }
        }
        return found;
    }

    public void updateQuestionTimeConsumed(String questionNumber, int timeConsumed) {
        for (TestQuestionModel question : findQuestions(questionNumber)) {
            question.timeConsumed = timeConsumed;
        }
        saveProgress();
    }

    public void updateQuestionState(String questionNumber, int state) {
        for (TestQuestionModel question : findQuestions(questionNumber)) {
            question.state = state;
        }
        saveProgress();
    }

    /** Unselects the question's options and sets it back to seen, unanswered. */
    public void clearQuestionResponse(String questionNumber, android.content.Context context) {
        for (TestQuestionModel question : findQuestions(questionNumber)) {
            if (question.getTestOptionModelArrayList() != null) {
                for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                    option.setSelected(false);
                }
            }
            question.state = 1;
        }
        saveProgress();
        publishQuestion();
    }

    public TestQuestionModel getCurrentQuestion(int index) {
        currentQuestionIndex = Math.max(0, Math.min(index, shownQuestions.size() - 1));
        return publishQuestion();
    }

    /** Next question of the section, else the first of the next open section. */
    public void getNextQuestion(android.content.Context context) {
        if (currentQuestionIndex + 1 < shownQuestions.size()) {
            currentQuestionIndex++;
        } else {
            int next = currentSectionIndex + 1;
            while (next < sections.size() && disabledSections.contains(next)) {
                next++;
            }
            if (next >= sections.size()) {
                android.widget.Toast.makeText(context, "This is the last question", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            setCurrentTestSectionId(next);
            currentQuestionIndex = 0;
        }
        publishQuestion();
    }

    /** Previous question of the section, else the last of the previous open section. */
    public void getPreviousQuestion(android.content.Context context) {
        if (currentQuestionIndex > 0) {
            currentQuestionIndex--;
        } else {
            int previous = currentSectionIndex - 1;
            while (previous >= 0 && disabledSections.contains(previous)) {
                previous--;
            }
            if (previous < 0) {
                android.widget.Toast.makeText(context, "This is the first question", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            setCurrentTestSectionId(previous);
            currentQuestionIndex = Math.max(0, shownQuestions.size() - 1);
        }
        publishQuestion();
    }

    public boolean isCurrentTabDisabled(int position) {
        return disabledSections.contains(position);
    }

    /** Closes a section (its time is over): its tab no longer opens. */
    public void disableSection(int position) {
        disabledSections.add(position);
    }

    public void setCurrentTestSectionId(int position) {
        if (position < 0 || position >= sections.size()) {
            return;
        }
        currentSectionIndex = position;
        shownQuestions = questionsOf(position);
        currentQuestionIndex = 0;
    }

    public TestSectionModel getSelectedTestSection() {
        if (currentSectionIndex >= 0 && currentSectionIndex < sections.size()) {
            return sections.get(currentSectionIndex);
        }
        return new TestSectionModel();
    }

    private String progressKey() {
        TestTitleModel test = getSelectedTestTitle();
        return "TEST_PROGRESS_" + (test == null ? "" : str(test.getId())) + "_" + getUserId();
    }

    private void saveProgress() {
        if (!sections.isEmpty()) {
            getPrefs().edit().putString(progressKey(), gson.toJson(sections)).apply();
        }
    }

    /** Puts the answers, states and times saved for this test back on the loaded questions. */
    private void restoreProgress() {
        List<TestSectionModel> saved = readList(progressKey(), listType(TestSectionModel.class));
        if (saved == null) {
            return;
        }
        for (TestSectionModel savedSection : saved) {
            if (savedSection.getTestQuestionModelArrayList() == null) {
                continue;
            }
            for (TestQuestionModel savedQuestion : savedSection.getTestQuestionModelArrayList()) {
                for (TestQuestionModel question : findQuestions(savedQuestion.getQuestionNumber())) {
                    question.state = savedQuestion.state;
                    question.timeConsumed = savedQuestion.timeConsumed;
                    if (question.getTestOptionModelArrayList() != null && savedQuestion.getTestOptionModelArrayList() != null) {
                        for (TestOptionModel option : question.getTestOptionModelArrayList()) {
                            for (TestOptionModel savedOption : savedQuestion.getTestOptionModelArrayList()) {
                                if (savedOption.getOptionNumber() == option.getOptionNumber()) {
                                    option.setSelected(savedOption.isSelected());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** 3: the test is done (show the result); 2: a started attempt is saved (resume it); 1: start it. */
    public int getTestMode() {
        TestTitleModel test = getSelectedTestTitle();
        if (test != null && test.isCompleted()) {
            return 3;
        }
        return getPrefs().contains(progressKey()) ? 2 : 1;
    }

    /** Loads the test's sections and puts the saved answers back on them. */
    public void fetchTestSectionResume(TestTitleModel testTitle) {
        if (testTitle == null) {
            return;
        }
        setSelectedTestTitle(testTitle);
        int id;
        try {
            id = Integer.parseInt(str(testTitle.getId()));
        } catch (NumberFormatException e) {
            return;
        }
        call(getApi().getTestSections(id), body -> loadSections(body.getData(), true));
    }

    /** Score of the answers given: positive marks for a right answer, minus the negative marks for a wrong one. */
    public double calculateScore() {
        double score = 0;
        for (TestSectionModel section : sections) {
            for (TestQuestionModel question : questionsOfSection(section)) {
                List<String> chosen = new ArrayList<>();
                if (question.getTestOptionModelArrayList() != null) {
                    for (int i = 0; i < question.getTestOptionModelArrayList().size(); i++) {
                        if (question.getTestOptionModelArrayList().get(i).isSelected()) {
                            chosen.add(String.valueOf(i + 1));
                        }
                    }
                }
                if (chosen.isEmpty()) {
                    continue;
                }
                List<String> right = new ArrayList<>();
                for (String part : str(question.getAnswer()).split(",")) {
                    if (!part.trim().isEmpty()) {
                        right.add(part.trim());
                    }
                }
                if (new HashSet<>(chosen).equals(new HashSet<>(right))) {
                    score += number(question.getPositiveMarks());
                } else {
                    score -= number(question.getNegativeMarks());
                }
            }
        }
        return score;
    }

    private static List<TestQuestionModel> questionsOfSection(TestSectionModel section) {
        return section.getTestQuestionModelArrayList() == null ? new ArrayList<>() : section.getTestQuestionModelArrayList();
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Fetches the user's attempt of a test and opens its result; retake lets the result screen offer a new attempt. */
    public void getTestAttempt(android.content.Context context, TestTitleModel testTitle, boolean retake) {
        setSelectedTestTitle(testTitle);
        Map<String, String> params = new HashMap<>();
        params.put("test_id", str(testTitle.getId()));
        params.put("user_id", getUserId());
        call(getApi().getTestAttemptUrls(params), new Result<TestAttemptServerResponseModel>() {
            @Override
            public void onData(TestAttemptServerResponseModel body) {
                getPrefs().edit().putString("TEST_ATTEMPT_" + testTitle.getId(), body.getData() == null ? "" : body.getData().toString()).apply();
                android.content.Intent intent = new android.content.Intent(context, com.tornevo.core.activity.TestResultActivity.class);
                intent.putExtra("retake", retake);
                context.startActivity(intent);
            }

            @Override
            public void onError(String message) {
                android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Reports a question of the selected test as wrong, with the user's reason. */
    public void reportQuestion(TestQuestionModel question, String reason, BaseView view) {
        TestTitleModel test = getSelectedTestTitle();
        ReportQuestionRequestModel body = new ReportQuestionRequestModel(getUserId(), test == null ? "" : str(test.getId()),
                question == null ? "" : str(question.getQuestionId()), "Report", reason);
        call(getApi().reportQuestion(body), view, response -> view.showToast(response.getMessage() == null ? "Reported" : response.getMessage()));
    }
}
