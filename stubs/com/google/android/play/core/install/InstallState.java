// Stands in for Play Core's install progress report (com.google.android.play.core.install.InstallState).
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;
    private final int installErrorCode;
    private final String packageName;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;

    public InstallState(int installStatus, int installErrorCode, String packageName, long bytesDownloaded, long totalBytesToDownload) {
        this.installStatus = installStatus;
        this.installErrorCode = installErrorCode;
        this.packageName = packageName;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
    }

    public int installStatus() { return installStatus; }

    public int installErrorCode() { return installErrorCode; }

    public String packageName() { return packageName; }

    public long bytesDownloaded() { return bytesDownloaded; }

    public long totalBytesToDownload() { return totalBytesToDownload; }
}
