package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.tornevo.core.model.CourseModel;

/** Folder Level Courses screen: shows FolderCoursesFragment with the extras (title) as its arguments. */
public class FolderLevelCoursesActivity extends BaseViewActivity {
    public Object bookSelection;
    public Object singleItemSelection;
    public Dialog upSellDialog;
    public SharedPreferences sharedpreferences;
    public android.util.ArrayMap upSellSelectedItems;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Level Courses"));
        showFragment("app.ui.FolderCoursesFragment");
    }

    public void buyCourse(CourseModel arg0) {
    }
}
