package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Recent classes and the subjects of a recorded course. */
public class RecordedViewModel extends BaseViewModel {
    public RecordedViewModel(Application application) {
        super(application);
    }

    public void getRecentClasses(AllRecordListView view, int start) {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        params.put("userid", getUserId());
        fetchList(getApi().getRecentClasses(params), view, AllRecordModel.class, view::showRecords, view::showEmpty2);
    }

    public void getCourseSubjects(String courseId, StudyView2 view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("start", "-1");
        view.setLoading(true);
        fetchList(getApi().getLiveCourseSubjects(params), view, MyCourseStudyModel.class, list -> {
            view.setLoading(false);
            view.showStudyCourses(list);
        }, () -> {
            view.setLoading(false);
            view.showStudyCourses(new ArrayList<>());
        });
    }

    /** The topics of a subject of a recorded course (get/alltopicfrmlivecourseclass). */
    public void getAllTopics(String courseId, String subjectId, StudyView2 view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("start", "-1");
        view.setLoading(true);
        fetchList(getApi().getAllTopicsFromLiveClass(params), view, AllTopicModel.class, list -> {
            view.setLoading(false);
            view.showTopics(list);
        }, () -> view.setLoading(false));
    }

    /** The concepts of a topic of a recorded course (get/allconceptfrmlivecourseclass). */
    public void getAllConcepts(String courseId, String subjectId, String topicId, StudyView2 view) {
        view.setLoading(true);
        fetchList(getApi().getAllConceptsFromLiveClass(conceptParams(courseId, subjectId, topicId)), view, AllConceptModel.class, list -> {
            view.setLoading(false);
            view.showConcepts(list);
        }, () -> view.setLoading(false));
    }

    /** The recorded classes of a concept of a recorded course (get/livecourseclassbycoursesubtopconceptapiv3). */
    public void getConceptRecords(String courseId, String subjectId, String topicId, String conceptId, StudyView2 view) {
        Map<String, String> params = conceptParams(courseId, subjectId, topicId);
        params.put("conceptid", conceptId == null ? "" : conceptId);
        view.setLoading(true);
        fetchList(getApi().getLiveClassesBySubTopicConcept(params), view, AllRecordModel.class, list -> {
            view.setLoading(false);
            view.showStudyRecords(list);
        }, () -> {
            view.setLoading(false);
            view.showStudyRecords(new ArrayList<>());
        });
    }

    public Map<String, String> conceptParams(String courseId, String subjectId, String topicId) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        params.put("start", "-1");
        return params;
    }
}
