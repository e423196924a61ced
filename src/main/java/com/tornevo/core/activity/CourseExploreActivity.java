package com.tornevo.core.activity;

import android.os.Bundle;

/** Course Explore screen: shows CourseChooserFragment, the selected course with its purchase or access-request button. */
public class CourseExploreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Course Explore"));
        showFragment("app.ui.CourseChooserFragment");
    }

    /** The course shown could not be loaded: the screen says so in place of it. */
    public void handleNetworkError() {
        hideProgress();
        showMessage("No Internet Connection");
    }
}
