package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.tonyodev.fetch2.Download;

import java.util.List;

import app.binding.DownloadItemBinding;
import app.callbacks.DownloadView;
import app.callbacks.MediaView;

/**
 * The downloaded PDFs: rows as in DownloadListAdapter; a finished row opens the PDF in the viewer
 * (EbookClickListener case 1), or the course page when the course is disabled for the user.
 */
public class PdfDownloadAdapter extends DownloadListAdapter {
    public final Activity activity;

    public PdfDownloadAdapter(Activity activity, MediaView listener, DownloadView downloadView, List<String> disabledCourseIds, List<String> disabledFolderCourseIds) {
        super(listener, downloadView, disabledCourseIds, disabledFolderCourseIds);
        this.activity = activity;
    }

    public static class DownloadViewHolder extends DownloadListAdapter.DownloadViewHolder {
        public DownloadViewHolder(DownloadItemBinding binding) {
            super(binding);
        }
    }

    public static class PdfViewHolder extends PdfDownloadAdapter.DownloadViewHolder {
        public PdfViewHolder(DownloadItemBinding binding) {
            super(binding);
        }
    }

    public static class PdfDownloadViewHolder extends PdfViewHolder {
        public PdfDownloadViewHolder(DownloadItemBinding binding) {
            super(binding);
        }
    }

    @Override
    public OfflineViewHolder createHolder(DownloadItemBinding binding) {
        return new PdfDownloadViewHolder(binding);
    }

    @Override
    public int deleteCase() {
        return 20;
    }

    @Override
    public View.OnClickListener openListener(OfflineViewHolder holder, DownloadItem item, Context context) {
        return new EbookClickListener(this, item.model, holder, this.activity != null ? this.activity : context, 1);
    }

    /** A download whose file is on disk: shown in the list. */
    public void onFileReady(Download download) {
        addDownload(download);
    }

    public void updateItem(Download download, long etaMillis, long bytesPerSecond) {
        updateDownload(download, etaMillis, bytesPerSecond);
    }
}
