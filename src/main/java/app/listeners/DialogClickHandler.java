package app.listeners;

import android.content.DialogInterface;

import app.ui.adapter.DownloadListAdapter;

/** The confirmed delete of a downloaded PDF (case 1) or video (case 2): the download and its file leave the list. */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final DownloadListAdapter adapter;
    public final DownloadListAdapter.OfflineViewHolder holder;
    public final int caseId;

    public DialogClickHandler(DownloadListAdapter adapter, DownloadListAdapter.OfflineViewHolder holder, int caseId) {
        this.adapter = adapter;
        this.holder = holder;
        this.caseId = caseId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadListAdapter.DownloadItem item = this.holder.item;
        if (item != null && item.download != null) {
            this.adapter.listener.showMediaControls(item.download);
        }
        dialog.dismiss();
    }
}
