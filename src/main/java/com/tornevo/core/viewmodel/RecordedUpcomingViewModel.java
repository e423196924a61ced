package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Recorded and upcoming classes of a course (get/recorded_upcoming_course_classv2: data [{recorded, upcoming}]). */
public class RecordedUpcomingViewModel extends BaseViewModel {
    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    public void getRecordedUpcomingClasses(BaseStateView view, String courseId) {
        view.setLoading(true);
        call(getApi().getRecordedUpcomingClasses("-1", courseId), new Result<RecordedUpcomingResponseModel>() {
            @Override
            public void onData(RecordedUpcomingResponseModel body) {
                view.setLoading(false);
                RecordedUpcomingDataModel data = body.data == null || body.data.isEmpty() ? null : body.data.get(0);
                if (data == null) {
                    view.showNoData(true);
                    return;
                }
                if (data.recorded == null) {
                    data.recorded = new ArrayList<>();
                }
                if (data.upcoming == null) {
                    data.upcoming = new ArrayList<>();
                }
                writeList("RECORDED_UPCOMING_" + courseId, data.recorded);
                view.populateLists(data);
            }

            @Override
            public void onError(String message) {
                view.setLoading(false);
                view.showNoData(true);
            }
        });
    }
}
