package app.callbacks;

import app.download.Download;

public interface MediaView extends BaseView {
    void setTabIndex(int tabIndex);
    void showBadge(int count);
    void setProgress(int progress);
    void showMediaControls(Download download);
    void showStatusMessage(boolean success, String message);
}
