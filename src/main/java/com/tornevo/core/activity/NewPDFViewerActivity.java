package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.OptionsBinding;

/** New PDF Viewer screen; reads the extras url, title, save_flag. */
public class NewPDFViewerActivity extends BaseViewActivity {
    public static int requestCode;
    public boolean isFullscreen;
    public OptionsBinding binding;
    public Object downloadRequested;
    public String saveFlag;
    public boolean isDownloaded;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("New PDF Viewer"));
        showMessage(getTitleExtra("New PDF Viewer"));
    }

    public void startDownload() {
    }
}
