package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.LiveVideoModel;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.TimeTableView;

/** Time table of the classes of the user's purchased courses (get/purchasedlivecourseclassbytypev2). */
public class TimeTableViewModel extends BaseViewModel {
    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(TimeTableView view) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", getUserId());
        params.put("start", "-1");
        fetchList(getApi().getPurchasedLiveClassesByType(params), view, LiveVideoModel.class, view::showTimeTable,
                () -> view.showToast("No Classes"));
    }
}
