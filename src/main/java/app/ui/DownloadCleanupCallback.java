/*
 * Receives the download list from the Fetch download library and matches it against the files on
 * disk. It sorts a copy by the DownloadSortKeys key. Entries whose file still exists are added to
 * the fragment's adapter. Entries whose file is gone are deleted from the downloader and from the
 * saved PDF download list.
 */
package app.ui;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DownloadCleanupCallback implements com.tonyodev.fetch2core.Func {
    public final PdfDownloadFragment fragment;

    public DownloadCleanupCallback(PdfDownloadFragment pdfDownloadFragment) {
        this.fragment = pdfDownloadFragment;
    }

    @Override
    public final void call(Object obj) {
        int i = PdfDownloadFragment.defaultValue;
        PdfDownloadFragment pdfFragment = this.fragment;
        List<com.tonyodev.fetch2.Download> list = (List) obj;
        Objects.requireNonNull(pdfFragment);
        // The sort runs on a copy, so the list the library passed in keeps its order.
        ArrayList arrayList = new ArrayList(list);
        Collections.sort(arrayList, Comparator.comparingLong(DownloadSortKeys.SORT_KEY));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            com.tonyodev.fetch2.Download download = (com.tonyodev.fetch2.Download) it.next();
            logging.Logger2.b(download.toString());
            if (new File(download.getFile()).exists()) {
                pdfFragment.adapter.addDownload(download);
            } else {
                // Stale entries are removed by id in the downloader and by URL in the list stored
                // under PDF_DOWNLOAD_LIST.
                pdfFragment.downloader.delete(download.getId());
                pdfFragment.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }
    }
}
