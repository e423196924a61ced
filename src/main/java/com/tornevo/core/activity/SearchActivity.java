package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

/** Search screen; reads the extras ScreenName, showOnlyFolder. */
public class SearchActivity extends BaseViewActivity {
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;
    public boolean useExampurStyle;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Search"));
        showMessage(getTitleExtra("Search"));
    }

    public void performSearch(boolean arg0) {
    }

    public void showAadharDialog(CourseModel arg0) {
    }
}
