/*
 * Extends BaseView with callbacks for a tab index, a badge count, a progress value, a fetch2
 * Download and a status message with a success flag.
 */
package app.callbacks;

import com.tonyodev.fetch2.Download;

public interface MediaView extends BaseView {
    void setTabIndex(int tabIndex);
    void showBadge(int count);
    void setProgress(int progress);
    void showMediaControls(Download download);
    void showStatusMessage(boolean success, String message);
}
