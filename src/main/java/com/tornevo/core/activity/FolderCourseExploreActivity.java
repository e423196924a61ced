package com.tornevo.core.activity;

import android.os.Bundle;

/** Folder Course Explore screen: shows FolderCourseDetailFragment for the folder course selected last. */
public class FolderCourseExploreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Explore"));
        if (getIntent().getStringExtra("id") == null) {
            showFragment("app.ui.FolderCourseDetailFragment");
            return;
        }
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        showProgress();
        app.network.ApiClient.getInstance().getApi().getCourseById(params).enqueue(new retrofit2.Callback<com.tornevo.core.model.SliderCourseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, retrofit2.Response<com.tornevo.core.model.SliderCourseResponse> response) {
                hideProgress();
                if (response.body() != null && !app.util.AppUtils.isListEmpty(response.body().data)) {
                    new androidx.lifecycle.ViewModelProvider(FolderCourseExploreActivity.this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).setSelectedCourse(response.body().data.get(0));
                    showFragment("app.ui.FolderCourseDetailFragment");
                } else {
                    showMessage(getString(com.edudrive.exampur.R.string.no_data_available));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, Throwable t) {
                hideProgress();
                showNetworkError();
            }
        });
    }
}
