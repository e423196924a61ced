/*
 * Posts a known download size into one of the streaming screen's two download buttons. The size is
 * formatted by RuntimeUtils.formatSize. The button is picked by the quality given at construction.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

import app.util.AppUtils;
import common.RuntimeUtils;

public final class DownloadSizeUpdater implements Runnable {
    public final StreamingActivity activity;
    public final long fileSize;
    public final VideoDownloadQuality quality;

    @Override // java.lang.Runnable
    public final void run() {
        String size = RuntimeUtils.formatSize(this.fileSize);
        // Only show a size once one is known
        if (!AppUtils.isNullOrEmpty(size) && !size.equals("0K")) {
            if (this.quality == VideoDownloadQuality.HIGH_QUALITY) {
                this.activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", size));
            } else {
                this.activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", size));
            }
        }
    }

    public DownloadSizeUpdater(StreamingActivity streamingActivity, long fileSize, VideoDownloadQuality quality) {
        this.activity = streamingActivity;
        this.fileSize = fileSize;
        this.quality = quality;
    }
}
