/*
 * Saves PDF downloads started in a WebView through the system DownloadManager, for one of two host
 * screens. Mode 0 treats the host as a ViewInvoiceActivity and any other mode as a
 * WebViewActivity. Both branches run the same steps and use the host's url field, not the url
 * passed to onDownloadStart. Downloads whose MIME type is not a PDF are ignored. A successful
 * enqueue calls the host's onDownloadStarted, and a failure shows an error toast.
 */
package app.listeners;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.edudrive.exampur.R;

import app.support.CoreUtils;
import app.util.AppUtils;
import logging.Logger2;

import java.io.File;

public final class PdfDownloadListener implements DownloadListener {
    /**
     * Must agree with the host's type: 0 needs a ViewInvoiceActivity and anything else a
     * WebViewActivity, or the cast in onDownloadStart throws ClassCastException.
     */
    public final int mode;
    public final Activity host;

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String content, String mimeType, long size) {
        switch (this.mode) {
            case 0:
                {
                    ViewInvoiceActivity activity = (ViewInvoiceActivity) this.host;
                    // equals is called on mimeType, so it must not be null; any type other than
                    // "application/pdf" returns with no toast and no download.
                    if (mimeType.equals("application/pdf")) {
                        // Duration 0 is Toast.LENGTH_SHORT; the application context is used for
                        // this toast.
                        Toast.makeText(activity.getApplication(),
                                activity.getApplication().getResources().getString(R.string.downloading_file), 0).show();
                        String downloadUrl;
                        // When the page url carries "&save_flag", AppUtils.extractUrlParam derives
                        // the download address from it; otherwise the page url is downloaded as
                        // is.
                        if (activity.url.contains("&save_flag")) {
                            downloadUrl = AppUtils.extractUrlParam(activity.url);
                        } else {
                            downloadUrl = activity.url;
                        }
                        Uri uri = Uri.parse(downloadUrl);
                        // The name is the current time in whole seconds plus ".pdf", e.g. 12345678
                        // ms gives "12345.pdf", so two downloads in the same second share a name.
                        String fileName = CoreUtils.concat(Long.toString(System.currentTimeMillis() / 1000L), ".pdf");
                        Logger2.log("Url : %s", downloadUrl);
                        Logger2.log("File Name : %s", fileName);
                        DownloadManager downloadManager = (DownloadManager) activity.getApplication()
                                .getSystemService("download");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // 3 is NETWORK_MOBILE (1) combined with NETWORK_WIFI (2), so either
                        // network may carry the download.
                        request.setAllowedNetworkTypes(3);
                        request.setTitle(fileName);
                        request.setDescription(fileName);
                        request.allowScanningByMediaScanner();
                        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the notification
                        // during the download and after it finishes.
                        request.setNotificationVisibility(1);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        request.setMimeType("*/*");
                        try {
                            // The app-specific external Downloads folder is created here when it
                            // is not yet a directory; the request itself targets the public
                            // Downloads folder set above.
                            File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                                externalFilesDir.mkdir();
                            }
                            // enqueue and onDownloadStarted run only if nothing before them
                            // throws. Any exception shows the error toast instead, and
                            // onDownloadStarted is then skipped.
                            downloadManager.enqueue(request);
                            activity.onDownloadStarted();
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            default:
                {
                    // Same steps as mode 0, but against WebViewActivity's url field and
                    // onDownloadStarted.
                    WebViewActivity activity = (WebViewActivity) this.host;
                    if (mimeType.equals("application/pdf")) {
                        Toast.makeText(activity.getApplication(),
                                activity.getApplication().getResources().getString(R.string.downloading_file), 0).show();
                        String downloadUrl;
                        if (activity.url.contains("&save_flag")) {
                            downloadUrl = AppUtils.extractUrlParam(activity.url);
                        } else {
                            downloadUrl = activity.url;
                        }
                        Uri uri = Uri.parse(downloadUrl);
                        String fileName = CoreUtils.concat(Long.toString(System.currentTimeMillis() / 1000L), ".pdf");
                        Logger2.log("Url : %s", downloadUrl);
                        Logger2.log("File Name : %s", fileName);
                        DownloadManager downloadManager = (DownloadManager) activity.getApplication()
                                .getSystemService("download");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setAllowedNetworkTypes(3);
                        request.setTitle(fileName);
                        request.setDescription(fileName);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(1);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        request.setMimeType("*/*");
                        try {
                            File externalFilesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                            if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                                externalFilesDir.mkdir();
                            }
                            downloadManager.enqueue(request);
                            activity.onDownloadStarted();
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
        }
    }

    public PdfDownloadListener(Activity host, int mode) {
        this.mode = mode;
        this.host = host;
    }
}
