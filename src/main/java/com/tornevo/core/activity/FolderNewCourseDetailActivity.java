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
        showCourseById(getIntent().getStringExtra("id"), new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FolderCourseViewModel.class)::setSelectedCourse, "app.ui.FolderCourseDetailFragment");
    }

    public void openFragment(Fragment arg0) {
    }

    public void startPurchase(CourseModel arg0, StoreOrderModel arg1) {
    }

    public void buyCourse(CourseModel arg0, Object arg1) {
    }
}
