// Stands in for Play Core's update-flow options (com.google.android.play.core.appupdate.AppUpdateOptions).
package com.google.android.play.core.appupdate;

public final class AppUpdateOptions {
    private final int appUpdateType;
    private final boolean allowAssetPackDeletion;

    private AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType, false);
    }

    public int appUpdateType() { return appUpdateType; }

    public boolean allowAssetPackDeletion() { return allowAssetPackDeletion; }
}
