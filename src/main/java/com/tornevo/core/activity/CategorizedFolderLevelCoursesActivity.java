package com.tornevo.core.activity;

import android.os.Bundle;

/** Categorized Folder Level Courses screen: shows FolderCoursesFragment. */
public class CategorizedFolderLevelCoursesActivity extends BaseViewActivity {
    /** Header bar with the back button. */
    public app.binding.FolderHeaderBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Categorized Folder Level Courses"));
        binding = app.binding.FolderHeaderBinding.inflate(getLayoutInflater());
        binding.headerTitle.setText(getTitleExtra(""));
        binding.backButton.setOnClickListener(view -> onBackPressed());
        rootLayout.addView(binding.getRoot(), 0);
        showFragment("app.ui.FolderCoursesFragment");
    }
}
