package com.tornevo.core.activity;

import android.os.Bundle;

/** Course Explore screen: shows CourseListFragment. */
public class CourseExploreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Course Explore"));
        showFragment("app.ui.CourseListFragment");
    }
}
