// Stand-in for Fetch2's AbstractFetchListener: a FetchListener whose events do nothing unless overridden,
// under the shrunk names (each passes the event on to the member of the real name) and the real names.
package com.tonyodev.fetch2;

public abstract class AbstractFetchListener implements FetchListener {
    @Override public void z(Download download) { onAdded(download); }
    @Override public void s(Download download, boolean waitingOnNetwork) { onQueued(download, waitingOnNetwork); }
    @Override public void e(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) { onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond); }
    @Override public void n(Download download) { onPaused(download); }
    @Override public void o(Download download) { onResumed(download); }
    @Override public void u(Download download) { onCompleted(download); }
    @Override public void a(Download download, Error error, Throwable throwable) { onError(download, error, throwable); }
    @Override public void q(Download download) { onCancelled(download); }
    @Override public void x(Download download) { onRemoved(download); }
    @Override public void p(Download download) { onDeleted(download); }

    public void onAdded(Download download) {}
    public void onQueued(Download download, boolean waitingOnNetwork) {}
    @Override public void onWaitingNetwork(Download download) {}
    @Override public void onStarted(Download download) {}
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {}
    public void onPaused(Download download) {}
    public void onResumed(Download download) {}
    public void onCompleted(Download download) {}
    public void onError(Download download, Error error, Throwable throwable) {}
    public void onCancelled(Download download) {}
    public void onRemoved(Download download) {}
    public void onDeleted(Download download) {}
}
