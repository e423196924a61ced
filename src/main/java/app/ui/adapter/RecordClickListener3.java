/*
 * Handles a tap on a folder record, with type choosing the action. 0 downloads the record's file
 * through the system DownloadManager; any other value opens the record's quiz through the
 * adapter's listener. Both paths first ask FolderContentAdapter.isLocked, and for a locked record
 * they only show a toast asking for the purchase.
 */
package app.ui.adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import logging.Logger2;
import app.util.AppUtils;

import com.tornevo.core.model.AllRecordModel;
import com.edudrive.exampur.R;

import java.io.File;

public final class RecordClickListener3 implements View.OnClickListener {
    /**
     * 0 selects the download path; every other value selects the quiz path.
     */
    public final int type;
    public final FolderContentAdapter adapter;
    public final AllRecordModel record;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                FolderContentAdapter folderContentAdapter = this.adapter;
                AllRecordModel allRecordModel = this.record;
                // Locked records never reach DownloadManager.
                if (!folderContentAdapter.isLocked(allRecordModel)) {
                    // A null or empty file link ends in the "Empty Url" toast instead.
                    if (!AppUtils.isNullOrEmpty(allRecordModel.getFileLink())) {
                        Context context = folderContentAdapter.context;
                        String fileLink = allRecordModel.getFileLink();
                        Toast.makeText(context, AppUtils.getAppString(R.string.downloading_file), Toast.LENGTH_SHORT).show();
                        Uri parse = Uri.parse(fileLink);
                        // The file name is the text after the last '/': "a/b/ch1.pdf" gives
                        // "ch1.pdf". A link with no '/' is used whole, since lastIndexOf returns
                        // -1.
                        String substring = fileLink.substring(fileLink.lastIndexOf('/') + 1);
                        Logger2.log("Url : %s", fileLink);
                        Logger2.log("File Name : %s", substring);
                        // "download" is the value of Context.DOWNLOAD_SERVICE.
                        DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
                        DownloadManager.Request request = new DownloadManager.Request(parse);
                        // 3 is NETWORK_MOBILE (1) or NETWORK_WIFI (2), so either network may carry
                        // the download.
                        request.setAllowedNetworkTypes(3);
                        request.setTitle(substring);
                        request.setDescription(substring);
                        request.allowScanningByMediaScanner();
                        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during
                        // the download and stays after it finishes.
                        request.setNotificationVisibility(1);
                        // Saved under that name in the shared public Downloads folder.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, substring);
                        request.setMimeType("*/*");
                        // Any exception from the directory step or from enqueue ends in the
                        // error_downloading toast, with nothing queued.
                        try {
                            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            if (externalFilesDir == null || !externalFilesDir.isDirectory()) {
                                externalFilesDir.mkdir();
                            }
                            downloadManager.enqueue(request);
                            return;
                        } catch (Exception unused) {
                            Toast.makeText(context, AppUtils.getAppString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    Toast.makeText(folderContentAdapter.context, "Empty Url", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(folderContentAdapter.context, "Purchase the course to download this document", Toast.LENGTH_SHORT).show();
                return;
            default:
                FolderContentAdapter folderContentAdapter2 = this.adapter;
                AllRecordModel allRecordModel2 = this.record;
                // Locked tests are refused with a toast shown on the adapter's activity.
                if (folderContentAdapter2.isLocked(allRecordModel2)) {
                    Toast.makeText(folderContentAdapter2.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag is set before openLink, so it is already in place when the quiz opens;
                // openLink gets the quiz title id and false.
                QuizLaunchFlag.fromFolderList = true;
                folderContentAdapter2.listener.openLink(allRecordModel2.getQuizTitleId(), false);
                return;
        }
    }

    /**
     * Holds the adapter, the record and the action type; click listeners are created fresh for
     * each bound row.
     */
    public RecordClickListener3(FolderContentAdapter folderContentAdapter, AllRecordModel allRecordModel, int type) {
        this.type = type;
        this.adapter = folderContentAdapter;
        this.record = allRecordModel;
    }
}
