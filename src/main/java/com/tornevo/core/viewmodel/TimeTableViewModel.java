package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AllRecordModel;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.LiveVideoView;

/** Time table of purchased live classes. */
public class TimeTableViewModel extends BaseViewModel {
    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(LiveVideoView view) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", getUserId());
        params.put("start", "-1");
        fetchList(getApi().getPurchasedLiveClassesByType(params), view, AllRecordModel.class, list -> {
            for (AllRecordModel record : list) {
                view.updateRecord(record);
            }
        }, () -> view.showToast("No Classes"));
    }
}
