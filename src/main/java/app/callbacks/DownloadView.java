/*
 * Download view callback. findDownload is its only method that returns a value, looking a download
 * up by its id.
 */
package app.callbacks;

import com.tornevo.core.model.NewDownloadModel;

public interface DownloadView extends BaseView {
    void showMessage(String message);
    NewDownloadModel findDownload(String dId);
    void updateProgress(int i);
    void addListener(com.tonyodev.fetch2.Download download);

}
