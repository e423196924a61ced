package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Live doubt exams, subjects and topics of a course; the user's doubts; asking a doubt and rating its answer. */
public class CourseLiveDoubtsViewModel extends BaseViewModel {
    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    public void getSubjects(String examId, LiveDoubtView view) {
        view.setDoubtLoading(true);
        fetchList(getApi().getLiveDoubtSubjects(examId), view, CourseLiveDoubtSubject.class, list -> {
            view.setDoubtLoading(false);
            view.showDoubtSubjects(list);
        }, () -> view.setDoubtLoading(false));
    }

    public void getTopics(String subjectId, LiveDoubtView view) {
        fetchList(getApi().getLiveDoubtTopics(subjectId), view, CourseLiveDoubtTopic.class, view::showDoubtTopics, null);
    }

    /** The user's live and video doubts with their state, and the answer video of a solved one. */
    public void getUserLiveDoubts(VideoDoubtView view) {
        view.showProgress();
        fetchList(getApi().getUserLiveDoubts(getUserId()), view, VideoDoubtUserDataModel.class, view::showVideoDoubtUsers,
                () -> view.showVideoDoubtUsers(new ArrayList<>()));
    }

    /** Posts a live doubt of the course (title, description, tag, image) for the teachers. */
    public void postLiveDoubt(BaseView view, AskCourseLiveDoubtModel doubt) {
        view.showProgress();
        post(getApi().postLiveDoubt(gson.toJsonTree(doubt).getAsJsonObject()), view);
    }

    public void postTeacherRating(BaseView view, String rating, String teacherId, String doubtKey) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("rating", rating);
        body.addProperty("teacher_id", teacherId);
        body.addProperty("doubt_key", doubtKey);
        post(getApi().postTeacherRating(body), view);
    }
}
