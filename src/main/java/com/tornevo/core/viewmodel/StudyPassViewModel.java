package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Teachers bought through the study pass. */
public class StudyPassViewModel extends BaseViewModel {
    public StudyPassViewModel(Application application) {
        super(application);
    }

    /** Loads the study pass slider, keeps it, and tells the screen it is there. */
    public void fetchStudyPassSlider(FallbackView view, boolean refresh) {
        fetchList(getApi().getStudyPassSliders("-1", getUserIdInt()), view, SliderModel.class, list -> {
            writeList("STUDY_PASS_SLIDER", list);
            view.onLoadComplete();
        }, null);
    }

    public List<SliderModel> getSliderData() { return readList("STUDY_PASS_SLIDER", listType(SliderModel.class)); }

    public List<StudyPassDataModel> getCachedStackList() { return readList("STUDY_PASS_STACK", listType(StudyPassDataModel.class)); }

    /** One page of study pass teachers from start; the first page is kept for the next opening. */
    public void getStackList(StudyPassView view, int start) {
        fetchList(getApi().getStudyPassTeachers(String.valueOf(start)), view, StudyPassDataModel.class, list -> {
            if (start == 0) {
                writeList("STUDY_PASS_STACK", list);
            }
            view.showStudyPasses(new ArrayList<>(list));
        }, () -> view.showStudyPasses(new ArrayList<>()));
    }

    public void getPurchasedTeachersList(StudyPassListView view) {
        fetchList(getApi().getMyCourseTeachers(getUserId()), view, StudyPassDataModel.class, view::showStudyPasses,
                () -> view.showStudyPasses(new ArrayList<>()));
    }
}
