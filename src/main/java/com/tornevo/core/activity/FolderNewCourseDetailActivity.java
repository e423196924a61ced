package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

/** Folder New Course Detail screen: shows FolderCourseDetailFragment with the extras (id, type, is_notification, url) as its arguments. */
public class FolderNewCourseDetailActivity extends BaseViewActivity {
    public int bookSelected;
    public int courseBookSelected;
    public android.util.ArrayMap upSellSelectedItems;
    public SharedPreferences sharedPreferences;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder New Course Detail"));
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        showProgress();
        app.network.ApiClient.getInstance().getApi().getCourseById(params).enqueue(new retrofit2.Callback<com.tornevo.core.model.SliderCourseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<com.tornevo.core.model.SliderCourseResponse> call, retrofit2.Response<com.tornevo.core.model.SliderCourseResponse> response) {
                hideProgress();
                if (response.body() != null && !app.util.AppUtils.isListEmpty(response.body().data)) {
                    new androidx.lifecycle.ViewModelProvider(FolderNewCourseDetailActivity.this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class).setSelectedCourse(response.body().data.get(0));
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

    public void openFragment(Fragment arg0) {
    }

    public void startPurchase(CourseModel arg0, StoreOrderModel arg1) {
    }

    public void buyCourse(CourseModel arg0, Object arg1) {
    }
}
