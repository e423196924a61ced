package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Doubts of a course: list, comments, exams, teachers, add and remove; audio upload. */
public class CustomDoubtsViewModel extends ImageHelperViewModel {
    public CustomDoubtsViewModel(Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel record) { writeObject("SELECTED_RECORD_VIDEO", record); }

    public AllRecordModel getSelectedRecordVideo() { return readObject("SELECTED_RECORD_VIDEO", AllRecordModel.class); }

    public void getDoubtList(TeacherDoubtView view, String userId, String courseId) {
        fetchList(getApi().getDoubtList("-1", userId, courseId), view, DoubtListDataModel.class, view::showDoubtList, () -> view.showDoubtList(new ArrayList<>()));
    }

    public void getDoubtComments(TeacherDoubtView view, String doubtId) {
        fetchList(getApi().getDoubtComments("-1", doubtId), view, DoubtCommentDataModel.class, view::showDoubtComments,
                () -> view.showDoubtComments(new ArrayList<>()));
    }

    public void getDoubtExams(TeacherDoubtView view) {
        fetchList(getApi().getDoubtExams("-1"), view, DoubtExamDataModel.class, list -> {
            writeList("DOUBT_EXAMS", list);
            view.showDoubtExams(list);
        }, null);
    }

    public void getTeachers(TeacherDoubtView view, String start) {
        fetchList(getApi().getTeachers(start), view, TeacherModel.class, view::showTeachers, null);
    }

    public void addNewDoubt(TeacherDoubtView view, Map<String, String> doubt, String courseId) {
        view.setSubmitEnabled(false);
        String userName = getUserPrefs().getString("name", "");
        call(getApi().addDoubt(doubt.get("doubt"), doubt.get("exam_id"), getUserId(), userName, courseId, doubt.get("teacher_id"),
                doubt.get("image_url"), doubt.get("teacher_name"), doubt.get("audio"), doubt.get("folder_wise_course")), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.setSubmitEnabled(true);
                view.showToast(message(body));
                getDoubtList(view, "-1", courseId);
            }

            @Override
            public void onError(String message) {
                view.setSubmitEnabled(true);
                view.showToast(message);
            }
        });
    }

    /** The course's teachers, for the doubt's teacher picker; every teacher outside a course (-1). */
    public void getTeachers(TeacherDoubtView view, int courseId) {
        if (courseId < 0) {
            getTeachers(view, String.valueOf(courseId));
            return;
        }
        fetchList(getApi().getTeachersByCourse(courseId), view, TeacherModel.class, view::showTeachers, () -> view.showTeachers(new ArrayList<>()));
    }

    /** Checks the typed doubt, then hands over the image (uploaded first when one was picked) to be posted. */
    public void preValidateDoubt(TeacherDoubtView view, String text, android.net.Uri image) {
        if ((text == null || text.trim().isEmpty()) && image == null) {
            view.showToast("Please enter your doubt");
            return;
        }
        if (image == null) {
            view.showDoubtError("", "");
            return;
        }
        // a plain image upload (this view model's own uploads are audio): its address comes back to the view's
        // showSearchResults, which posts the doubt with it
        new ImageHelperViewModel(getApplication()).uploadByApi(view, ".jpg", image, null);
    }

    public void addNewDoubt(TeacherDoubtView view, AddDoubtModel doubt, boolean isPublic) {
        call(getApi().addDoubt(doubt.doubt, doubt.examId, doubt.userId, doubt.userName, doubt.courseId, doubt.teacherId,
                doubt.imageUrl, doubt.teacherName, doubt.audio, isPublic ? "1" : "0"), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.showToast(message(body));
                view.showEmptyState();
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    public void addNewDoubtComment(TeacherDoubtView view, AddDoubtCommentModel comment) {
        call(getApi().addDoubtComment(comment.doubtId, comment.comment, comment.userId, comment.userName, comment.imageUrl,
                comment.audio), view, body -> view.showEmptyState());
    }

    public void addNewDoubtComment(TeacherDoubtView view, Map<String, String> comment) {
        String userName = getUserPrefs().getString("name", "");
        call(getApi().addDoubtComment(comment.get("doubt_id"), comment.get("comment"), getUserId(), userName, comment.get("image_url"),
                comment.get("audio")), view, body -> getDoubtComments(view, comment.get("doubt_id")));
    }

    public void removeDoubt(TeacherDoubtView view, String doubtId) {
        call(getApi().removeDoubt(doubtId), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.setSubmitEnabled(false);
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    public void removeDoubtComment(TeacherDoubtView view, String commentId) {
        call(getApi().removeDoubtComment(commentId), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.setSubmitEnabled(true);
            }

            @Override
            public void onError(String message) {
                view.showToast(message);
            }
        });
    }

    public void uploadAudioByApi(BaseView view, String folder, android.net.Uri uri) {
        uploadByApi(view, folder, uri, null);
    }

    /** An uploaded audio doubt goes on with its address: TeacherDoubtView.showDoubtError(imageUrl, audioUrl) posts it. */
    @Override
    public void uploaded(BaseView view, String url) {
        if (url == null || !(view instanceof TeacherDoubtView)) {
            super.uploaded(view, url);
            return;
        }
        getPrefs().edit().putString("LAST_AUDIO_UPLOAD", url).apply();
        ((TeacherDoubtView) view).showDoubtError("", url);
    }
}
