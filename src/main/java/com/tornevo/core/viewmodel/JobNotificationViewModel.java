package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.util.List;

import app.callbacks.BaseView;

/** Job notifications, paged, by category. */
public class JobNotificationViewModel extends BaseViewModel {
    public final MutableLiveData<List<JsonObject>> jobs = new MutableLiveData<>();

    public JobNotificationViewModel(Application application) {
        super(application);
    }

    public void getJobNotification(int category, int start, app.callbacks.PlaceholderView view) {
        fetchList(getApi().getJobNotifications(start, category), view, com.tornevo.core.model.JobNotification.class, view::updateJobs, () -> view.updateJobs(new java.util.ArrayList<>()));
    }

    public MutableLiveData<List<JsonObject>> getJobs() {
        return jobs;
    }
}
