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

    /** Search action of the screen: hides the keyboard and runs the instructor search. */
    public void searchInstructors() {
        hideKeyboard();
        performSearch();
    }

    public void performSearch() {
    }
}
