/*
 * Switch listener that sets the global network rule of a Fetch2 downloader owned by a download
 * fragment: checked allows Wi-Fi only, unchecked allows any network.
 */
package app.ui;

import android.widget.CompoundButton;

public final class DownloadModeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects a PdfDownloadFragment owner, and every other value a NewDownloadFragment owner.
     * owner must be of the matching class or onCheckedChanged throws ClassCastException.
     */
    public final int type;
    public final BaseFragment owner;

    public DownloadModeListener(BaseFragment owner, int type) {
        this.type = type;
        this.owner=owner;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type){
            case 0:
                PdfDownloadFragment pdfFragment = (PdfDownloadFragment) owner;
                // The rule is set again on every toggle, with no check of the current setting.
                if (isChecked){
                    pdfFragment.downloader.setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.WIFI_ONLY);
                }
                else {
                    pdfFragment.downloader.setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.ALL);
                }

                break;
            default:
                NewDownloadFragment newDownloadFragment = (NewDownloadFragment) owner;
                if (isChecked){
                    newDownloadFragment.downloadManager.setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.WIFI_ONLY);
                }
                else {
                    newDownloadFragment.downloadManager.setGlobalNetworkType(com.tonyodev.fetch2.NetworkType.ALL);
                }
        }
    }
}
