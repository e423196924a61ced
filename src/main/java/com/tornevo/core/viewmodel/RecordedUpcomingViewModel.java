package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Recorded and upcoming classes of a course. */
public class RecordedUpcomingViewModel extends BaseViewModel {
    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(RecordDetailView view, String courseId) {
        fetchList(getApi().getRecordedUpcomingClasses("-1", courseId), view, AllRecordModel.class, list -> {
            writeList("RECORDED_UPCOMING_" + courseId, list);
            for (int i = 0; i < list.size(); i++) {
                view.showPosition(list.get(i).getId(), i);
            }
        }, () -> view.showToast("No Sessions"));
    }
}
