package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Live quiz state: the current question, the answers given and whether the quiz is over. */
public class QuizLiveViewModel extends BaseViewModel {
    public List<QuizQuestionResponseModel> attemptResponses = new ArrayList<>();
    public QuizQuestionsModel currentQuestion;
    public int startIndex;
    public List<QuizQuestionsModel> questions = new ArrayList<>();
    public QuizSolutionModel solution;

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    public void init() {
        attemptResponses = new ArrayList<>();
        currentQuestion = null;
        startIndex = 0;
        questions = new ArrayList<>();
        solution = null;
    }

    public List<QuizQuestionResponseModel> getAnswers() { return attemptResponses; }

    public QuizQuestionsModel getCurrentQuestion() { return currentQuestion; }

    public void setCurrentQuestion(QuizQuestionsModel question, int index) {
        currentQuestion = question;
        startIndex = index;
    }

    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        questions = list;
        if (list != null && startIndex + 1 < list.size()) {
            startIndex++;
            currentQuestion = list.get(startIndex);
        } else {
            currentQuestion = null;
        }
    }

    public boolean isQuizComplete() { return solution != null || (questions != null && !questions.isEmpty() && currentQuestion == null); }

    public void processSolutionResponse(QuizSolutionModel model) { solution = model; }
}
