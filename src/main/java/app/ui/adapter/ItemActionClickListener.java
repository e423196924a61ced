/*
 * Handles the two buttons of a PDF download row by sending the id of the holder's action view to
 * the adapter's listener. Action 0 triggers the download callback, and any other value triggers
 * the view callback.
 */
package app.ui.adapter;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    public final PdfDownloadAdapter.PdfDownloadViewHolder holder;
    public final PdfDownloadAdapter parent;

    public final int action;

    public ItemActionClickListener(PdfDownloadAdapter pdfDownloadAdapter, PdfDownloadAdapter.PdfDownloadViewHolder pdfDownloadViewHolder, int i) {
        this.action = i;
        this.parent = pdfDownloadAdapter;
        this.holder = pdfDownloadViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PdfDownloadAdapter pdfDownloadAdapter = this.parent;
                PdfDownloadAdapter.PdfDownloadViewHolder pdfDownloadViewHolder = this.holder;
                // The id is read at click time rather than stored at construction, so it reflects
                // whatever id the action view carries when tapped.
                pdfDownloadAdapter.listener.onDownloadClick(pdfDownloadViewHolder.actionView.getId());
                return;
            default:
                PdfDownloadAdapter pdfDownloadAdapter2 = this.parent;
                PdfDownloadAdapter.PdfDownloadViewHolder pdfDownloadViewHolder2 = this.holder;
                pdfDownloadAdapter2.listener.onViewClick(pdfDownloadViewHolder2.actionView.getId());
        }
    }
}
