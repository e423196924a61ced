package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.StudyModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.StudyListView;

/** Study material (e-books, notes, PDFs) by type. */
public class StudyMaterialViewModel extends BaseViewModel {
    public List<StudyModel> studyModels = new ArrayList<>();

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    private Map<String, String> typeParams(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("start", "-1");
        params.put("userid", getUserId());
        return params;
    }

    public void getStudyMaterialsByType(String type, StudyListView view) {
        fetchList(getApi().getStudyMaterialByType(typeParams(type)), view, StudyModel.class, list -> {
            studyModels = list;
            view.showStudies(list);
        }, view::showStudyEmpty);
    }

    public void getPDF(String type, StudyListView view) {
        fetchList(getApi().getPdfSections(typeParams(type)), view, StudyModel.class, list -> {
            studyModels = list;
            view.showStudies(list);
        }, view::showStudyEmpty);
    }
}
