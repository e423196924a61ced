// Stand-in for Fetch2's FetchListener: download events, delivered on the main thread.
// Members under the shrunk names its users override; each comment names the real member.
package com.tonyodev.fetch2;

public interface FetchListener {
    /** onAdded(download) */
    void z(Download download);

    /** onQueued(download, waitingOnNetwork) */
    void s(Download download, boolean waitingOnNetwork);

    void onWaitingNetwork(Download download);

    void onStarted(Download download);

    /** onProgress(download, etaInMilliSeconds, downloadedBytesPerSecond) */
    void e(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    /** onPaused(download) */
    void n(Download download);

    /** onResumed(download) */
    void o(Download download);

    /** onCompleted(download) */
    void u(Download download);

    /** onError(download, error, throwable) */
    void a(Download download, Error error, Throwable throwable);

    /** onCancelled(download) */
    void q(Download download);

    /** onRemoved(download) */
    void x(Download download);

    /** onDeleted(download) */
    void p(Download download);
}
