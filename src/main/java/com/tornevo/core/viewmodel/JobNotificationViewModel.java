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

    public void getJobNotification(int start, int category, BaseView view) {
        fetchList(getApi().getJobNotifications(start, category), view, JsonObject.class, jobs::setValue, () -> view.showToast("No Job Notifications"));
    }

    public MutableLiveData<List<JsonObject>> getJobs() {
        return jobs;
    }
}
