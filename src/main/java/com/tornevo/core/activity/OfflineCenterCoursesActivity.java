package com.tornevo.core.activity;

import android.content.Context;
import android.os.Bundle;
import com.tornevo.core.model.OfflineCenterCourseModel;

/** Offline Center Courses screen; reads the extras centerName. */
public class OfflineCenterCoursesActivity extends BaseViewActivity {
    public boolean openExplorePage;
    public Context context;
    public androidx.fragment.app.FragmentManager fragmentManager;
    public androidx.fragment.app.Fragment courseDetailFragment;
    public androidx.fragment.app.FragmentTransaction fragmentTransaction;
    public int isBookSelected;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Offline Center Courses"));
        showMessage(getTitleExtra("Offline Center Courses"));
    }

    public void prepareCourseDetail() {
    }

    public void hideProgressDialog() {
    }

    public void openCourseDetails(int arg0, String arg1, OfflineCenterCourseModel arg2, OfflineCenterCoursesActivity arg3, int arg4) {
    }

    public void openCourseTestSeries(String arg0, String arg1) {
    }

    public void openBookCourse(OfflineCenterCourseModel arg0) {
    }

    public void openPurchase(String arg0, String arg1) {
    }

    public void openCourseWithBook(OfflineCenterCourseModel arg0) {
    }

    public void purchaseCourse(int arg0, String arg1, OfflineCenterCourseModel arg2, OfflineCenterCoursesActivity arg3, int arg4) {
    }
}
