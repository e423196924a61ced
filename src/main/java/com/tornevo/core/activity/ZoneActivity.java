package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Zone screen; reads the extras title. */
public class ZoneActivity extends BaseViewActivity {
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Zone"));
        showMessage(getTitleExtra("Zone"));
    }

    public void showAadharDialog(CourseModel arg0) {
    }
}
