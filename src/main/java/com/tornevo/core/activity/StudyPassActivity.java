package com.tornevo.core.activity;

import android.os.Bundle;

/** Study Pass screen: shows CourseListFragment, which lists the courses of the study pass picked last (SELECTED_STUDYPASS). */
public class StudyPassActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Study Pass"));
        showFragment("app.ui.CourseListFragment");
    }
}
