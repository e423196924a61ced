package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.edudrive.exampur.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.callbacks.FileUploadCallback;
import app.listeners.PdfViewerClickListener;
import app.listeners.PdfViewerFabListener;
import app.util.AppUtils;
import app.util.DownloadHost;
import app.util.FileEncryptor;

/**
 * Pdf Viewer screen; reads the extras url, title, save_flag, key, validity (and uri, a downloaded copy). Shows the
 * downloaded copy, or fetches the PDF into the app's files, in the page view. save_flag ("pdfAccess") decides the buttons:
 * "1" and "0" offer the download (kept in the PDF downloads list), "1" and "3" the share button, which for "3" opens the
 * export address in a browser. The fullscreen button turns the screen to landscape and back.
 */
public class PdfViewerActivity extends BaseViewActivity implements FileUploadCallback {
    public static final String PDF_DOWNLOAD_LIST = "PDF_DOWNLOAD_LIST";
    public app.binding.PdfViewerBinding binding;
    public Object pdfAccess;
    public boolean isDownloaded;
    public String pdfUrl;
    public String pdfTitle;
    public String saveFlag;
    public String pdfKey;
    public String validity;
    public boolean isFullscreen;
    public app.binding.PdfViewerBinding controls;
    public Object downloadStarted;
    public PDFView pdfView;
    public NewDownloadViewModel downloadViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pdfUrl = getIntent().getStringExtra("url");
        pdfTitle = getTitleExtra("Pdf Viewer");
        saveFlag = getIntent().getStringExtra("save_flag");
        pdfAccess = saveFlag;
        pdfKey = getIntent().getStringExtra("key");
        validity = getIntent().getStringExtra("validity");
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        isDownloaded = downloadViewModel.isDownloadAlreadyPresentUsingURL(pdfUrl, PDF_DOWNLOAD_LIST);
        FrameLayout root = setContentContainer(pdfTitle);

        pdfView = new PDFView(this);
        root.addView(pdfView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout loadingLayout = new LinearLayout(this);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setGravity(Gravity.CENTER);
        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        TextView loadingText = new TextView(this);
        loadingText.setText(R.string.loading);
        loadingLayout.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadingLayout.addView(loadingText);
        root.addView(loadingLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        buttons.setGravity(Gravity.END);
        FloatingActionButton shareFab = new FloatingActionButton(this);
        shareFab.setImageResource(android.R.drawable.ic_menu_share);
        FloatingActionButton downloadFab = new FloatingActionButton(this);
        downloadFab.setImageResource(android.R.drawable.stat_sys_download);
        ExtendedFloatingActionButton extendedFab = new ExtendedFloatingActionButton(this);
        extendedFab.setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.youtube_normal_icon, getTheme()));
        buttons.addView(shareFab);
        buttons.addView(downloadFab);
        buttons.addView(extendedFab);
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        shareFab.setVisibility(View.GONE);
        downloadFab.setVisibility(View.GONE);
        extendedFab.setVisibility(View.GONE);

        binding = new app.binding.PdfViewerBinding(root, extendedFab, downloadFab, shareFab, progressBar, loadingText, loadingLayout, extendedFab);
        controls = binding;
        extendedFab.setOnClickListener(new PdfViewerClickListener(this, 1));
        downloadFab.setOnClickListener(new PdfViewerClickListener(this, 2));
        shareFab.setOnClickListener(new PdfViewerClickListener(this, 2));
        loadingText.setOnClickListener(new PdfViewerClickListener(this, 0));

        if (AppUtils.isNullOrEmpty(pdfUrl)) {
            Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
            return;
        }
        android.net.Uri fileUri = getIntent().getParcelableExtra("uri");
        NewDownloadModel saved = downloadViewModel.getNewDownloadModelByUrl(pdfUrl, PDF_DOWNLOAD_LIST);
        File local = fileUri != null ? new File(fileUri.getPath()) : saved != null && saved.getSavedPath() != null ? new File(saved.getSavedPath()) : null;
        if (local != null && local.exists()) {
            onSuccess(pdfUrl, plainFile(saved, local));
        } else {
            new DownloadHost(this, new Handler(Looper.getMainLooper()), this).download(pdfUrl);
        }
    }

    /** The PDF's file is here: its pages are shown and the buttons its save flag allows. */
    @Override
    public void onSuccess(String url, File file) {
        pdfView.fromFile(file).load();
        new PdfViewerFabListener(this, 1).onComplete();
    }

    @Override
    public void onFailure(Exception e) {
        ((TextView) binding.loadingText).setText(R.string.error_loading_pdf);
        ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
        Toast.makeText(this, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgress(int progress, int maxProgress) {
        ((ProgressBar) binding.progressBar).setMax(Math.max(maxProgress, 1));
        ((ProgressBar) binding.progressBar).setProgress(progress);
    }

    /** The address a browser opens for an export-only PDF (save flag "3"): the link without its save_flag part. */
    public String getExportUrl() {
        return pdfUrl != null && pdfUrl.contains("&save_flag") ? AppUtils.extractUrlParam(pdfUrl) : pdfUrl;
    }

    /** Shows the downloaded copy, kept in the PDF downloads list. */
    public void openDownloadedFile() {
        NewDownloadModel saved = downloadViewModel.getNewDownloadModelByUrl(pdfUrl, PDF_DOWNLOAD_LIST);
        if (saved != null && new File(saved.getSavedPath()).exists()) {
            onSuccess(pdfUrl, plainFile(saved, new File(saved.getSavedPath())));
        }
    }

    /** The file shown of a download: for one the downloads scrambled (encryption "1"), its unscrambled copy in the cache. */
    public File plainFile(NewDownloadModel saved, File file) {
        return saved != null && "1".equals(saved.encryption) ? FileEncryptor.getInstance().decrypt(file, new File(getCacheDir(), file.getName()), "abcdefg") : file;
    }

    /**
     * Hands the PDF to the downloads: the PDF downloads screen (PdfDownloadFragment, Downloads tab) enqueues the latest
     * PDF download and lists it.
     */
    public void startDownload() {
        downloadViewModel.setLatestPdfDownloadModel(pdfDownload(this, pdfUrl, pdfTitle, pdfKey, saveFlag));
        new PdfViewerFabListener(this, 0).onComplete();
    }

    /** The download entry of a PDF: its link, title, key and save flag, and the file it is saved to. */
    public static NewDownloadModel pdfDownload(android.content.Context context, String url, String title, String key, String saveFlag) {
        NewDownloadModel model = new NewDownloadModel();
        model.id = String.valueOf(Math.abs(url.hashCode()));
        model.downloadLink = url;
        model.name = title;
        model.key = key;
        model.saveFlag = saveFlag;
        model.type = "PDF";
        model.encryption = "0";
        model.savedPath = new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), model.id + ".pdf").getPath();
        return model;
    }
}
