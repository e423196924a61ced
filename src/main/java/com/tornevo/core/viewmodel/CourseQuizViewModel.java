package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Quizzes of a course. */
public class CourseQuizViewModel extends BaseViewModel {
    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public void getCourseQuiz(QuizListView view, String courseId) {
        fetchList(getApi().getQuizTitlesByCourse(courseId, getUserId()), view, QuizTitleModel.class, view::showQuizList,
                () -> view.showQuizList(new ArrayList<>()));
    }
}
