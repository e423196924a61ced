package com.tornevo.core.activity;

import android.content.SharedPreferences;

import app.util.AppUtils;
import com.tornevo.core.model.StudyPassDataModel;

/** Study Pass Purchased Courses screen: the courses of the purchased study pass picked (SELECTED_STUDYPASS), listed as the Zone screen lists courses; a course opens its contents. */
public class StudyPassPurchasedCoursesActivity extends ZoneActivity {
    public SharedPreferences sharedPreferences;

    @Override
    protected String defaultTitle() {
        return "Study Pass Purchased Courses";
    }

    @Override
    protected void loadCourses() {
        sharedPreferences = AppUtils.getPrefs(this);
        StudyPassDataModel studyPass = AppUtils.getStudyPassData();
        if (studyPass != null) {
            courseViewModel.fetchStackedCourses(this, studyPass.getApiUrl(), studyPass.getId());
        }
    }
}
