// Stand-in for android-browser-helper's TwaLauncher: opens the launch request's url in a browser view intent, then runs the callback.
package com.google.androidbrowserhelper.trusted;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class TwaLauncher {
    public final Context context;
    public Object lastRequest;

    public TwaLauncher(Context context) { this.context = context; }

    public void launch(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Launches a request (its toString() or Uri is the url) and runs the completion callback. */
    public void a(Object request, Runnable completion) {
        this.lastRequest = request;
        if (request instanceof Uri) launch((Uri) request);
        if (completion != null) completion.run();
    }
}
