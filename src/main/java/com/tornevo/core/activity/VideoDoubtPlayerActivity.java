package com.tornevo.core.activity;

import android.os.Bundle;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;

/** Video Doubt Player screen; reads the extras url. */
public class VideoDoubtPlayerActivity extends BaseViewActivity {
    public static int requestCode;
    public boolean isFullScreen;
    public CourseLiveDoubtsViewModel courseLiveDoubtsViewModel;
    public com.tornevo.core.model.VideoDoubtUserDataModel doubtUserDataModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Video Doubt Player"));
        showMessage(getTitleExtra("Video Doubt Player"));
    }
}
