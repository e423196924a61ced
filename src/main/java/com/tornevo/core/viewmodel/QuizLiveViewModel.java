package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Live quiz state: the current question, the answers given and whether the quiz is over. */
public class QuizLiveViewModel extends BaseViewModel {
    public List<QuizQuestionResponseModel> answers = new ArrayList<>();
    /** The solved quiz's questions by how they were answered: correct, wrong, unattempted. */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();
    /** Index of the question shown; -1 before the first. */
    public int currentQuestion = -1;
    public final androidx.lifecycle.MutableLiveData<QuizQuestionsModel> currentQuestionData = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> quizComplete = new androidx.lifecycle.MutableLiveData<>(false);
    public int startIndex;
    public List<QuizQuestionsModel> questions = new ArrayList<>();
    public QuizSolutionModel solution;

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    public void init() {
        answers = new ArrayList<>();
        attemptResponses = new HashMap<>();
        currentQuestion = -1;
        quizComplete.setValue(false);
        startIndex = 0;
        questions = new ArrayList<>();
        solution = null;
    }

    public List<QuizQuestionResponseModel> getAnswers() { return answers; }

    public androidx.lifecycle.LiveData<QuizQuestionsModel> getCurrentQuestion() { return currentQuestionData; }

    /** The question at the current index, or null past the last one. */
    public QuizQuestionsModel currentQuestionModel() {
        return questions != null && currentQuestion >= 0 && currentQuestion < questions.size() ? questions.get(currentQuestion) : null;
    }

    /** Makes the question at index the one shown. */
    public void setCurrentQuestion(QuizQuestionsModel question, int index) {
        currentQuestion = index;
        currentQuestionData.setValue(question);
    }

    /** Answers with an option chosen ("0" is a skipped question). */
    public int answeredCount() {
        int count = 0;
        for (QuizQuestionResponseModel answer : answers) {
            if (answer.getOption() != null && !"0".equals(answer.getOption())) {
                count++;
            }
        }
        return count;
    }

    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        questions = list;
        if (list != null && currentQuestion + 1 < list.size()) {
            currentQuestion++;
            currentQuestionData.setValue(list.get(currentQuestion));
        } else {
            currentQuestion = list == null ? 0 : list.size();
        }
        if (list != null && !list.isEmpty() && answeredCount() >= list.size() && !Boolean.TRUE.equals(quizComplete.getValue())) {
            quizComplete.setValue(true);
        }
    }

    /** True once every question has an answer. */
    public androidx.lifecycle.LiveData<Boolean> isQuizComplete() { return quizComplete; }

    /** Keeps the solution and sorts its questions by the answers given: same option as the answer is correct, another option wrong, none unattempted. */
    public void processSolutionResponse(QuizSolutionModel model) {
        solution = model;
        attemptResponses = new HashMap<>();
        attemptResponses.put(AttemptType.correct, new ArrayList<>());
        attemptResponses.put(AttemptType.wrong, new ArrayList<>());
        attemptResponses.put(AttemptType.unattempted, new ArrayList<>());
        List<QuizQuestionsModel> solved = model != null && model.getSolutions() != null ? model.getSolutions() : questions;
        if (solved == null) {
            return;
        }
        for (QuizQuestionsModel question : solved) {
            String chosen = null;
            for (QuizQuestionResponseModel answer : answers) {
                if (Objects.equals(answer.getQid(), question.getId())) {
                    chosen = answer.getOption();
                }
            }
            AttemptType type;
            if (chosen == null || chosen.isEmpty() || "0".equals(chosen)) {
                type = AttemptType.unattempted;
            } else if (chosen.trim().equals(str(question.getAnswer()).trim())) {
                type = AttemptType.correct;
            } else {
                type = AttemptType.wrong;
            }
            question.selectedOption = chosen;
            attemptResponses.get(type).add(question);
        }
    }

    /** The answers given, as the JSON the quiz attempt endpoint takes. */
    public String getResponseJson() {
        return gson.toJson(answers);
    }

    public String quizId = "";

    /** Ends the quiz: marks it complete, and the quiz screen watching isQuizComplete sends the answers (post/quizattempt) and shows the solution. */
    public void submitQuiz() {
        quizComplete.setValue(true);
    }
}
