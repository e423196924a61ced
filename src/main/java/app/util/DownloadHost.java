/*
 * Hands a URL and a derived file name to TaskRunnable on a new thread; the listener is reached
 * through ProgressUpdateTask with kind 0.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import app.callbacks.FileUploadCallback;
import kotlin.text.StringsKt;
import app.tasks.TaskRunnable;

public final class DownloadHost {

    public final Context context;
    public final Handler handler;

    public FileUploadCallback listener;


    public DownloadHost(Context context, Handler handler, FileUploadCallback listener) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    public final void download(String url) {
        // extract file name with its extension from the url
        String fileName = Math.abs(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1);

        new Thread(new TaskRunnable(this, fileName, url, 6)).start();
    }

}
