package com.tornevo.core.viewmodel;

import android.app.Application;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

import app.callbacks.AppCategoryView;

/** App (exam) categories: fetched from get/app_categories, kept in preferences, the user's choice posted back. */
public class AppCategoryViewModel extends BaseViewModel {
    public AppCategoryViewModel(Application application) {
        super(application);
    }

    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        return readList("APP_CATEGORY_LIST", listType(AppCategoryDataModel.class));
    }

    public void getAppCategories(AppCategoryView view) {
        call(getApi().getAppCategories(-1, getUserId()), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                List<AppCategoryDataModel> list = dataList(body, AppCategoryDataModel.class);
                writeList("APP_CATEGORY_LIST", list);
                if (list.isEmpty()) {
                    view.showCategoriesEmpty();
                } else {
                    view.showAppCategories(list);
                }
            }

            @Override
            public void onError(String message) {
                view.showCategoriesEmpty();
            }
        });
    }

    /** Saves the categories picked on the preference screen (ids as a JSON list); the ones held before stay when the server refuses. */
    public void postUserCategory(app.callbacks.BaseView view, String categoryIds, String previousIds) {
        view.showProgress();
        call(getApi().updateAppCategory(getUserId(), categoryIds), view, new Result<Object>() {
            @Override
            public void onData(Object body) {
                view.hideProgress();
                getApplication().getSharedPreferences("login-check", 0).edit()
                        .putString("app_category", ok(body) ? categoryIds : previousIds).apply();
                view.showToast(message(body));
            }

            @Override
            public void onError(String message) {
                view.hideProgress();
                view.showToast(message);
            }
        });
    }

    public void updateAppCategory(String appCategory, app.callbacks.BaseView view) {
        call(getApi().updateAppCategory(getUserId(), appCategory), view, body -> {
            getApplication().getSharedPreferences("login-check", 0).edit().putString("app_category", appCategory).apply();
            view.showToast(message(body));
        });
    }
}
