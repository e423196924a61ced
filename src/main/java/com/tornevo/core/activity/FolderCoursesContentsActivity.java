package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/** Folder Courses Contents screen: shows FolderCoursesFragment2 with the extras (currentFolderId, goBackId, parentFolderId, vod_course_id) as its arguments. */
public class FolderCoursesContentsActivity extends BaseViewActivity {
    public Object binding;
    public String courseId;
    public String folderId;
    public FolderCourseViewModel folderCourseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Courses Contents"));
        showFragment("app.ui.FolderCoursesFragment2");
    }
}
