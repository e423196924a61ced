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
        fetchList(getApi().getRecentClasses(params), view, AllRecordModel.class, list -> {
            view.setLiveLoading(false);
            for (AllRecordModel record : list) {
                view.showRecord(record);
            }
        }, () -> view.setLiveLoading(false));
    }
}
