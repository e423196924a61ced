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
    /** Price bar under the folder's contents. */
    public app.binding.FolderPriceBarBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Level Courses"));
        binding = app.binding.FolderPriceBarBinding.inflate(getLayoutInflater());
        binding.getRoot().setVisibility(android.view.View.GONE);
        rootLayout.addView(binding.getRoot());
        showFragment("app.ui.FolderCoursesFragment");
    }

    public void buyCourse(CourseModel arg0) {
    }
}
