package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Free courses and free classes (live, upcoming, YouTube study). */
public class FreeCoursesViewModel extends BaseViewModel {
    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    public void getFreeCourses(CourseView2 view) {
        fetchList(getApi().getFreeCourses(), view, CourseModel.class, view::showCourses2, view::showNoData);
    }

    public void getLive(String exam, String type, FreeClassView view) {
        Map<String, String> params = new HashMap<>();
        if (exam != null) {
            params.put("exam", exam);
        }
        params.put("type", type);
        fetchList(getApi().getYoutubeClassesByExamAndType(params), view, FreeClassModel.class, view::showFreeClasses, () -> view.showFreeClasses(new ArrayList<>()));
    }

    public void getLiveAndUpcomingVideos(String exam, FreeClassView view) {
        Map<String, String> params = new HashMap<>();
        if (exam != null) {
            params.put("exam", exam);
        }
        fetchList(getApi().getFreeUpcomingLiveClasses(params), view, FreeClassModel.class, view::showFreeClasses, view::showStudyEmpty);
    }

    /** The topics of a subject of the exam's free YouTube classes (get/youtubeclasstopicapi). */
    public void getYoutubeClassTopics(String exam, String subjectId, BaseView view, java.util.function.Consumer<List<AllTopicYoutubeClassModel>> onTopics) {
        Map<String, String> params = new HashMap<>();
        params.put("exam", exam);
        params.put("subjectid", subjectId);
        fetchList(getApi().getYoutubeClassTopics(params), view, AllTopicYoutubeClassModel.class, onTopics, () -> onTopics.accept(new ArrayList<>()));
    }

    /** The free YouTube classes of a topic (get/youtubeclassbyexamsubtopconceptapiv2). */
    public void getYoutubeClassesByTopic(String exam, String subjectId, String topicId, BaseView view, java.util.function.Consumer<List<AllRecordYoutubeClassModel>> onClasses) {
        Map<String, String> params = new HashMap<>();
        params.put("exam", exam);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        fetchList(getApi().getYoutubeClassesByConcept(params), view, AllRecordYoutubeClassModel.class, onClasses, () -> onClasses.accept(new ArrayList<>()));
    }

    public void getYoutubeClassStudy(String exam, FreeClassView view) {
        Map<String, String> params = new HashMap<>();
        if (exam != null) {
            params.put("exam", exam);
        }
        fetchList(getApi().getYoutubeClassStudy(params), view, YoutubeClassStudyModel.class, view::showStudyClasses, view::showStudyEmpty);
    }
}
