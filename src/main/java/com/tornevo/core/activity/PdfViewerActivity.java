package com.tornevo.core.activity;

import android.os.Bundle;

/** Pdf Viewer screen; reads the extras url, title, save_flag, key, validity. */
public class PdfViewerActivity extends BaseViewActivity {
    public app.binding.PdfViewerBinding binding;
    public Object pdfAccess;
    public boolean isDownloaded;
    public String pdfUrl;
    public String pdfTitle;
    public String saveFlag;
    public boolean isFullscreen;
    public app.binding.PdfViewerBinding controls;
    public Object downloadStarted;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Pdf Viewer"));
        showMessage(getTitleExtra("Pdf Viewer"));
    }

    public String getExportUrl() {
        return null;
    }

    public void openDownloadedFile() {
    }

    public void startDownload() {
    }
}
