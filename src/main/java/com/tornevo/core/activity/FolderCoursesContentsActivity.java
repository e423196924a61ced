package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

/** Folder Courses Contents screen: shows FolderCoursesFragment2 with the extras (currentFolderId, goBackId, parentFolderId, vod_course_id) as its arguments. */
public class FolderCoursesContentsActivity extends BaseViewActivity implements app.callbacks.FolderContentsView {
    public Binding binding;
    public String courseId;
    public String folderId;
    public FolderCourseViewModel folderCourseViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        folderCourseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(FolderCourseViewModel.class);
        setContentContainer(getTitleExtra("Folder Courses Contents"));
        showFragment("app.ui.FolderCoursesFragment2");
    }

    /** The screen's search box. */
    public static final class Binding {
        public final android.widget.EditText titleView;

        public Binding(android.widget.EditText titleView) {
            this.titleView = titleView;
        }
    }

    // Search answers go to the contents fragment the screen shows.
    private app.callbacks.FolderContentsView contentsView() {
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.callbacks.FolderContentsView) {
                return (app.callbacks.FolderContentsView) fragment;
            }
        }
        return null;
    }

    @Override
    public void showCourses(java.util.List<? extends com.tornevo.core.model.CourseModel> courseModels) {
        app.callbacks.FolderContentsView view = contentsView();
        if (view != null) {
            view.showCourses(courseModels);
        }
    }

    @Override
    public void showFolderItems(java.util.List<com.tornevo.core.model.FolderCourseContentsModel> items) {
        app.callbacks.FolderContentsView view = contentsView();
        if (view != null) {
            view.showFolderItems(items);
        }
    }

    @Override
    public void showFolderContents(java.util.List<com.tornevo.core.model.FolderCourseContentsModel> items, String categoryId) {
        app.callbacks.FolderContentsView view = contentsView();
        if (view != null) {
            view.showFolderContents(items, categoryId);
        }
    }

    @Override
    public void showRecords(java.util.List<? extends com.tornevo.core.model.AllRecordModel> records, String id) {
        app.callbacks.FolderContentsView view = contentsView();
        if (view != null) {
            view.showRecords(records, id);
        }
    }
}
