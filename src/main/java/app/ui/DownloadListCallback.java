/*
 * Fills the download screen when the download library returns its list of downloads. It sorts a
 * copy of the list and walks it once: a download whose file is still on disk goes to the
 * fragment's adapter, while one whose file is gone is deleted from the download manager and from
 * the list saved under "VIDEO_DOWNLOAD_LIST".
 */
package app.ui;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadListCallback implements com.tonyodev.fetch2core.Func {
    public final NewDownloadFragment manager;

    public DownloadListCallback(NewDownloadFragment newDownloadFragment) {
        this.manager = newDownloadFragment;
    }

    // Keeps downloads whose file still exists and drops the rest from the download list
    @Override
    public final void call(Object obj) {
        // The cast is unchecked, so the callback relies on being registered for a list of Download
        // objects; sorting a copy leaves the caller's list unchanged.
        ArrayList<com.tonyodev.fetch2.Download> downloads = new ArrayList<>((List<com.tonyodev.fetch2.Download>) obj);
        // Sorting ascending by this key fixes the order in which the adapter receives the
        // downloads.
        Collections.sort(downloads, Comparator.comparingLong(DownloadSortKeys.SORT_KEY));
        for (com.tonyodev.fetch2.Download download : downloads) {
            logging.Logger2.b(download.toString());
            if (new File(download.getFile()).exists()) {
                manager.downloadAdapter.addDownload(download);
                continue;
            }
            manager.downloadManager.delete(download.getId());
            manager.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
    }
}
