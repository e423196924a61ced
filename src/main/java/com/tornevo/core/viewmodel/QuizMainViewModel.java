package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Quizzes: exams, titles by exam, the latest quizzes and the pop-ups shown over them. */
public class QuizMainViewModel extends BaseViewModel {
    public QuizMainViewModel(Application application) {
        super(application);
    }

    public void getQuizExams(QuizTitleView view) {
        fetchList(getApi().getQuizExams(), view, QuizExam.class, view::showQuizExams, () -> view.showQuizExams(new ArrayList<>()));
    }

    public void getQuizTitles(int start, String exam, QuizTitleView view) {
        fetchList(getApi().getQuizTitles(start, getUserId(), exam), view, QuizTitleModel.class, view::showQuizTitles,
                () -> view.showQuizTitles(new ArrayList<>()));
    }

    public void getLatestQuiz(int start, QuizTitleView view) {
        fetchList(getApi().getQuizTitles(start, getUserId(), "-1"), view, QuizTitleModel.class, view::showQuizTitleList,
                () -> view.showQuizTitleList(new ArrayList<>()));
    }

    public void getPopups(BaseView view) {
        fetchList(getApi().getPopUpSliders(-1, getUserId()), view, PopUpModel.class, list -> writeList("POPUP_LIST", list), null);
    }

    /** Fetches the pop-up offers and keeps them for getPopUps. */
    public void fetchPopUps(android.content.Context context) {
        call(getApi().getPopUpSliders(-1, getUserId()), new Result<Object>() {
            @Override
            public void onData(Object body) {
                writeList("POPUP_LIST", dataList(body, PopUpModel.class));
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /** Sends the answer chosen for one question of a live quiz. */
    public void submitAnswer(String quizId, String answer, String questionId) {
        Map<String, String> params = new HashMap<>();
        params.put("question_id", questionId);
        call(getApi().submitQuizAttempt(params, getUserId(), quizId, answer), new Result<Object>() {
            @Override
            public void onData(Object body) {
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    public List<PopUpModel> getPopUps() {
        return readList("POPUP_LIST", listType(PopUpModel.class));
    }

    /** Loads a quiz's questions from start and hands them to the quiz screen. */
    public void getQuizQuestions(int start, int quizId, BaseSelectionView view) {
        call(getApi().getQuizQuestions(start, quizId), view, body ->
                view.onQuestionsLoaded(body.getData() == null ? new ArrayList<QuizQuestionsModel>() : body.getData()));
    }

    /** Sends the quiz's answers; the server's solution (score and solved questions) goes back to the quiz screen. */
    public void saveResponseByApi(android.content.Context context, int quizId, String responseJson, BaseSelectionView view) {
        call(getApi().submitQuizAttempt(new HashMap<>(), getUserId(), String.valueOf(quizId), responseJson), view, body -> {
            if (body.getData() != null && !body.getData().isEmpty()) {
                view.submitQuiz(body.getData().get(0));
            } else {
                view.showToast(body.getMessage());
            }
        });
    }

    /** The user's rank for a score out of totalMarks. */
    public void getQuizRank(int quizId, String userId, int score, int totalMarks, BaseDialogView view) {
        view.showRankProgress(true);
        call(getApi().getQuizRank(quizId, userId, score, totalMarks), new Result<RankResponse>() {
            @Override
            public void onData(RankResponse body) {
                view.showRankProgress(false);
                if (body.data != null && !body.data.isEmpty()) {
                    view.showRank(body.data.get(0));
                }
            }

            @Override
            public void onError(String message) {
                view.showRankProgress(false);
            }
        });
    }

    public void fetchQuizTopScorers(BaseDialogView view, int quizId) {
        call(getApi().getTopQuizScorers(quizId), new Result<TopScorersResponseModel>() {
            @Override
            public void onData(TopScorersResponseModel body) {
                view.showRankProgress(false);
                view.showTopScorers(listOf(body.getData(), TopScorerItem.class));
            }

            @Override
            public void onError(String message) {
                view.showRankProgress(false);
                view.showToast(message);
            }
        });
    }
}
