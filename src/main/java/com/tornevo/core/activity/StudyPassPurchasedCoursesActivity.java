package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Study Pass Purchased Courses screen: shows StudyPassPurchasesFragment. */
public class StudyPassPurchasedCoursesActivity extends BaseViewActivity {
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Study Pass Purchased Courses"));
        showFragment("app.ui.StudyPassPurchasesFragment");
    }
}
