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
        fetchList(getApi().getQuizExams(), view, QuizExam.class, view::showQuizExams, null);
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

    public List<PopUpModel> getPopUps() {
        return readList("POPUP_LIST", listType(PopUpModel.class));
    }
}
