package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

/** Folder Course Chat screen: shows FolderCourseChatFragment with the extras (isFolder, roomId, courseId) as its arguments. */
public class FolderCourseChatActivity extends BaseViewActivity {
    public ImageHelperViewModel imageHelperViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Chat"));
        showFragment("app.ui.FolderCourseChatFragment");
    }
}
