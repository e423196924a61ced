package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Status;
import com.tornevo.core.model.NewDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.alerts.AppConfig;
import app.binding.DownloadItemBinding;
import app.callbacks.DownloadView;
import app.callbacks.MediaView;
import app.listeners.ClickHandler;
import app.util.AppUtils;

/**
 * The downloaded videos: one row per download of the downloads manager, with its progress, a pause / resume / retry
 * button and delete. A finished row opens the video (EbookClickListener case 2), or the course page when the course
 * is disabled for the user.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.OfflineViewHolder> {
    public final MediaView listener;
    public final DownloadView downloadView;
    public final List<String> disabledCourseIds;
    public final List<String> disabledFolderCourseIds;
    public boolean allowOfflinePlay;
    public final List<DownloadItem> downloads = new ArrayList<>();
    public final List<DownloadItem> shownDownloads = new ArrayList<>();
    public String query = "";

    public DownloadListAdapter(MediaView listener, DownloadView downloadView, List<String> disabledCourseIds, List<String> disabledFolderCourseIds) {
        this.listener = listener;
        this.downloadView = downloadView;
        this.disabledCourseIds = disabledCourseIds != null ? disabledCourseIds : new ArrayList<>();
        this.disabledFolderCourseIds = disabledFolderCourseIds != null ? disabledFolderCourseIds : new ArrayList<>();
        this.allowOfflinePlay = AppConfig.isOfflineDownloadVideoPlay();
    }

    /** A download with its saved details and its last speed figures. */
    public static class DownloadItem {
        public Download download;
        public NewDownloadModel model;
        public long etaMillis = -1;
        public long bytesPerSecond;

        public DownloadItem(Download download, NewDownloadModel model) {
            this.download = download;
            this.model = model;
        }

        public String getTitle() {
            if (model != null && model.name != null) {
                return model.name;
            }
            return download.getFile() != null ? new java.io.File(download.getFile()).getName() : download.getUrl();
        }
    }

    public static class OfflineViewHolder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;
        public final View actionView;
        public DownloadItem item;

        public OfflineViewHolder(DownloadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.actionView = binding.actionView;
        }
    }

    public static class DownloadViewHolder extends OfflineViewHolder {
        public DownloadViewHolder(DownloadItemBinding binding) {
            super(binding);
        }
    }

    public OfflineViewHolder createHolder(DownloadItemBinding binding) {
        return new DownloadViewHolder(binding);
    }

    /** The id ClickHandler's delete confirmation case takes for this adapter's rows. */
    public int deleteCase() {
        return 21;
    }

    /** Opens a finished download (EbookClickListener's case for this adapter). */
    public View.OnClickListener openListener(OfflineViewHolder holder, DownloadItem item, Context context) {
        return new EbookClickListener(this, context, holder, item.model, 2);
    }

    /** True when the download's course is disabled for the user: it opens the course page instead of the file. */
    public boolean markVideoPlayed(NewDownloadModel model) {
        if (model == null || AppUtils.isNullOrEmpty(model.courseId)) {
            return false;
        }
        if (model.type != null && model.type.contains("1")) {
            return this.disabledFolderCourseIds.contains(model.courseId);
        }
        return this.disabledCourseIds.contains(model.courseId);
    }

    public int indexOf(int id) {
        for (int i = 0; i < this.downloads.size(); i++) {
            if (this.downloads.get(i).download.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public void addDownload(Download download) {
        int index = indexOf(download.getId());
        if (index >= 0) {
            this.downloads.get(index).download = download;
        } else {
            this.downloads.add(new DownloadItem(download, this.downloadView.findDownload(download.getUrl())));
        }
        filter(this.query);
    }

    public void updateDownload(Download download, long etaMillis, long bytesPerSecond) {
        int index = indexOf(download.getId());
        if (download.getStatus() == Status.REMOVED || download.getStatus() == Status.DELETED) {
            if (index >= 0) {
                this.downloads.remove(index);
                filter(this.query);
            }
            return;
        }
        if (index < 0) {
            addDownload(download);
            index = indexOf(download.getId());
        }
        DownloadItem item = this.downloads.get(index);
        item.download = download;
        item.etaMillis = etaMillis;
        item.bytesPerSecond = bytesPerSecond;
        if (download.getStatus() == Status.COMPLETED) {
            this.downloadView.addListener(download);
            item.model = this.downloadView.findDownload(download.getUrl());
        }
        int shown = this.shownDownloads.indexOf(item);
        if (shown >= 0) {
            notifyItemChanged(shown);
        }
    }

    /** Shows the downloads whose title holds the query (all when empty). */
    public void filter(String query) {
        this.query = query == null ? "" : query;
        String needle = this.query.trim().toLowerCase(Locale.ROOT);
        this.shownDownloads.clear();
        for (DownloadItem item : this.downloads) {
            if (needle.isEmpty() || item.getTitle().toLowerCase(Locale.ROOT).contains(needle)) {
                this.shownDownloads.add(item);
            }
        }
        notifyDataSetChanged();
        this.downloadView.updateProgress(this.shownDownloads.size());
    }

    @Override
    public OfflineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(DownloadItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(OfflineViewHolder holder, int position) {
        DownloadItem item = this.shownDownloads.get(position);
        Download download = item.download;
        holder.item = item;
        holder.binding.showState(item.getTitle(), download, item.etaMillis, item.bytesPerSecond);
        Context context = holder.itemView.getContext();
        holder.binding.actionView.setOnClickListener(v -> {
            Status status = download.getStatus();
            if (status == Status.PAUSED) {
                this.listener.setTabIndex(download.getId());
            } else if (status == Status.FAILED || status == Status.CANCELLED) {
                this.listener.showBadge(download.getId());
            } else {
                this.listener.setProgress(download.getId());
            }
        });
        holder.binding.deleteView.setOnClickListener(new ClickHandler(this, context, holder, deleteCase()));
        if (download.getStatus() == Status.COMPLETED && item.model != null) {
            holder.binding.getRoot().setOnClickListener(openListener(holder, item, context));
        } else {
            holder.binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return this.shownDownloads.size();
    }
}
