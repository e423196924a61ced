package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.ShortsDataModel;

import java.util.ArrayList;

import app.callbacks.ShortsView;

/** Short videos from get/shorts, paged by start. */
public class ShortsViewModel extends BaseViewModel {
    public ShortsViewModel(Application application) {
        super(application);
    }

    public void getShorts(int start, ShortsView view) {
        fetchList(getApi().getShorts(String.valueOf(start)), view, ShortsDataModel.class, view::showShorts,
                () -> view.showShorts(new ArrayList<>()));
    }
}
