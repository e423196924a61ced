package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SearchRequestModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CourseView2;

/** Search over courses and store items (post get/search). */
public class SearchViewModel extends BaseViewModel {
    public List<CourseModel> results = new ArrayList<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    public void search(CourseView2 view, SearchRequestModel request, boolean showLoader) {
        if (showLoader) {
            view.showProgress();
        }
        fetchList(getApi().searchStoreItems(request), view, CourseModel.class, list -> {
            results = list;
            view.hideLoader();
            view.showCourses2(list);
        }, () -> {
            view.hideLoader();
            view.showNoData();
        });
    }
}
