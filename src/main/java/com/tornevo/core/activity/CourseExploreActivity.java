package com.tornevo.core.activity;

import android.os.Bundle;
import app.ui.CourseListFragment;

/** Course Explore screen: shows CourseListFragment. */
public class CourseExploreActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Course Explore"));
        showFragment(new CourseListFragment());
    }
}
