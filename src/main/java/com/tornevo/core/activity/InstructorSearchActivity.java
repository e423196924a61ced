package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Instructor Search screen: shows InstructorFragment. */
public class InstructorSearchActivity extends BaseViewActivity {
    public SharedPreferences prefs;
    public CourseViewModel courseViewModel;
    public static int DEFAULT_INDEX;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Instructor Search"));
        showFragment("app.ui.InstructorFragment");
    }

    public void performSearch() {
    }
}
