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

    public void fetchNavigationLiveClasses(LiveClassNavView view, int start) {
        view.setLiveLoading(true);
        fetchList(getApi().getLiveClassesV2(start), view, NavigationLiveClassDataModel.class, list -> {
            liveClassesList = list;
            view.setLiveLoading(false);
            view.showLiveClasses(list);
        }, () -> {
            view.setLiveLoading(false);
            view.showNoLiveClasses();
        });
    }
}
