package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Special-class videos and the selected record. */
public class SpecialClassViewModel extends BaseViewModel {
    public SpecialClassViewModel(Application application) {
        super(application);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        writeObject("SELECTED_RECORD_VIDEO", record);
    }

    public void getSpecialClassVideos(String courseId, LiveView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("start", "-1");
        view.setLiveLoading(true);
        fetchList(getApi().getLiveUpcomingRecordedClasses(params), view, LiveUpcomingRecordedModel.class, list -> view.showRecordedLive(list.get(0)),
                () -> view.setLiveLoading(false));
    }
}
