/*
 * Forwards a click on a PdfDownloadAdapter row to the adapter's listener as onItemClick, passing
 * the id of the item's model. Both switch branches do the same thing, so type does not change what
 * is reported.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemIdClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final PdfDownloadAdapter.DownloadItem item;
    public final PdfDownloadAdapter owner;

    public ItemIdClickListener(PdfDownloadAdapter pdfDownloadAdapter, PdfDownloadAdapter.DownloadItem downloadItem, int type) {
        this.type = type;
        this.owner = pdfDownloadAdapter;
        this.item = downloadItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PdfDownloadAdapter pdfDownloadAdapter = this.owner;
                PdfDownloadAdapter.DownloadItem downloadItem = this.item;
                // The id is read from the item's model at click time, not when the listener is
                // built.
                pdfDownloadAdapter.listener.onItemClick(downloadItem.model.getId());
                break;
            default:
                PdfDownloadAdapter pdfDownloadAdapter2 = this.owner;
                PdfDownloadAdapter.DownloadItem downloadItem2 = this.item;
                pdfDownloadAdapter2.listener.onItemClick(downloadItem2.model.getId());
                break;
        }
    }
}
