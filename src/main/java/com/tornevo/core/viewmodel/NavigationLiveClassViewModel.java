package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Live classes for the navigation list (get/live_classv2), paged. */
public class NavigationLiveClassViewModel extends BaseViewModel {
    public List<NavigationLiveClassDataModel> liveClassesList = new ArrayList<>();

    public NavigationLiveClassViewModel(Application application) {
        super(application);
    }

    public List<NavigationLiveClassDataModel> getLiveClassesList() { return liveClassesList; }

    public boolean isLiveClassPresent() { return !liveClassesList.isEmpty(); }

    /** A page of live classes (start = how many are shown): an answer goes to showLiveClasses (empty or not), a failure to showNoLiveClasses. */
    public void fetchNavigationLiveClasses(LiveClassNavView view, int start) {
        view.setLiveLoading(true);
        call(getApi().getLiveClassesV2(start), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                if (start == 0) {
                    liveClassesList = new ArrayList<>();
                }
                liveClassesList.addAll(dataList(body, NavigationLiveClassDataModel.class));
                view.setLiveLoading(false);
                view.showLiveClasses(liveClassesList);
            }

            @Override
            public void onError(String message) {
                view.setLiveLoading(false);
                view.showNoLiveClasses();
            }
        });
    }

    /** Zoom classes (get/zoomclasses): upcoming ones and recordings, in one list. */
    public void fetchZoomClasses(ZoomRecordView view, int start) {
        fetchList(getApi().getZoomClasses(start), view, ZoomRecordModel.class, view::showZoomRecords, () -> view.showZoomRecords(new ArrayList<>()));
    }
}
