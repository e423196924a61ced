package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Bottom My Course screen: shows MyCourseFragment with the extras (title) as its arguments. */
public class BottomMyCourseActivity extends BaseViewActivity {
    public static int DEFAULT_INDEX;
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sharedPreferences = super.sharedPreferences;
        courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        setContentContainer(getTitleExtra("Bottom My Course"));
        showFragment("app.ui.MyCourseFragment");
    }
}
