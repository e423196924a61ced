package app.ui;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadListCallback implements ea.m_2 {
    public final NewDownloadFragment manager;

    public DownloadListCallback(NewDownloadFragment newDownloadFragment) {
        this.manager = newDownloadFragment;
    }

    // Keeps downloads whose file still exists and drops the rest from the download list
    @Override
    public final void a(Object obj) {
        ArrayList<v9.b_2> downloads = new ArrayList<>((List<v9.b_2>) obj);
        Collections.sort(downloads, Comparator.comparingLong(DownloadSortKeys.SORT_KEY));
        for (v9.b_2 download : downloads) {
            logging.Logger2.b(download.toString());
            if (new File(download.getFile()).exists()) {
                manager.adapter.addDownload(download);
                continue;
            }
            manager.fetch.e(download.getId());
            manager.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
    }
}
