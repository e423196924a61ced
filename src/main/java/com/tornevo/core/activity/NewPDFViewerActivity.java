package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.edudrive.exampur.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import app.binding.OptionsBinding;
import app.listeners.PdfLoadListener;
import app.listeners.PdfViewerClickListener2;
import app.util.DownloadHost;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

/**
 * New PDF Viewer screen; reads the extras url, title, save_flag. Fetches the PDF (PdfLoadListener shows its pages in the
 * vertical pager and the buttons the save flag allows): fullscreen, download, save.
 */
public class NewPDFViewerActivity extends BaseViewActivity {
    public static int requestCode;
    public boolean isFullscreen;
    public OptionsBinding binding;
    public Object downloadRequested;
    public String saveFlag;
    public boolean isDownloaded;
    public String pdfUrl;
    public String pdfTitle;
    public NewDownloadViewModel downloadViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pdfUrl = getIntent().getStringExtra("url");
        pdfTitle = getTitleExtra("New PDF Viewer");
        saveFlag = getIntent().getStringExtra("save_flag");
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        isDownloaded = downloadViewModel.isDownloadAlreadyPresentUsingURL(pdfUrl, PdfViewerActivity.PDF_DOWNLOAD_LIST);
        RelativeLayout root = new RelativeLayout(this);
        setContentContainer(pdfTitle).addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        VerticalPdfViewPager pager = new VerticalPdfViewPager(this);
        root.addView(pager, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView loadingImage = new ImageView(this);
        loadingImage.setImageResource(R.drawable.ic_folder_pdf);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(loadingImage, center);
        ProgressBar progressBar = new ProgressBar(this);
        RelativeLayout.LayoutParams top = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        top.addRule(RelativeLayout.CENTER_HORIZONTAL);
        root.addView(progressBar, top);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.VERTICAL);
        ExtendedFloatingActionButton saveFab = new ExtendedFloatingActionButton(this);
        saveFab.setText("Save");
        ExtendedFloatingActionButton downloadFab = new ExtendedFloatingActionButton(this);
        downloadFab.setText("Download");
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(this);
        fab.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.youtube_normal_icon, getTheme()));
        buttons.addView(saveFab);
        buttons.addView(downloadFab);
        buttons.addView(fab);
        RelativeLayout.LayoutParams corner = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        corner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        corner.addRule(RelativeLayout.ALIGN_PARENT_END);
        root.addView(buttons, corner);
        saveFab.setVisibility(View.GONE);
        downloadFab.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
        binding = new OptionsBinding(root, fab, downloadFab, saveFab, loadingImage, pager, progressBar);
        fab.setOnClickListener(new PdfViewerClickListener2(this, 0));
        downloadFab.setOnClickListener(new PdfViewerClickListener2(this, 1));
        saveFab.setOnClickListener(new PdfViewerClickListener2(this, 1));
        if (app.util.AppUtils.isNullOrEmpty(pdfUrl)) {
            new PdfLoadListener(this).onFailure(new java.io.FileNotFoundException("no url"));
            return;
        }
        new DownloadHost(this, new Handler(Looper.getMainLooper()), new PdfLoadListener(this)).download(pdfUrl);
    }

    /** Hands the PDF to the downloads, as PdfViewerActivity does; the PDF downloads screen enqueues and lists it. */
    public void startDownload() {
        downloadViewModel.setLatestPdfDownloadModel(PdfViewerActivity.pdfDownload(this, pdfUrl, pdfTitle, null, saveFlag));
        ((View) binding.downloadFab).setVisibility(View.GONE);
    }
}
