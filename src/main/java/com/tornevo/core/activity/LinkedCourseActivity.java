package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;

/** Linked Course screen: shows CourseListFragment2 with the extras (title) as its arguments. */
public class LinkedCourseActivity extends BaseViewActivity {
    public int isBookSelected;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Linked Course"));
        showFragment("app.ui.CourseListFragment2");
    }

    public void purchaseCourse(CourseModel arg0) {
    }

    public void buyCourse(CourseModel arg0) {
    }
}
