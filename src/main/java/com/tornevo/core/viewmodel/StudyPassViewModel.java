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

    public void getPurchasedTeachersList(StudyPassListView view) {
        fetchList(getApi().getMyCourseTeachers(getUserId()), view, StudyPassDataModel.class, view::showStudyPasses,
                () -> view.showStudyPasses(new ArrayList<>()));
    }
}
