// Stands in for Play Core's update report (com.google.android.play.core.appupdate.AppUpdateInfo): what the store says about a newer version.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    private final boolean flexibleAllowed;
    private final boolean immediateAllowed;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
                         Integer clientVersionStalenessDays, int updatePriority, boolean flexibleAllowed, boolean immediateAllowed) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
        this.flexibleAllowed = flexibleAllowed;
        this.immediateAllowed = immediateAllowed;
    }

    public String packageName() { return packageName; }

    public int availableVersionCode() { return availableVersionCode; }

    public int updateAvailability() { return updateAvailability; }

    public int installStatus() { return installStatus; }

    public Integer clientVersionStalenessDays() { return clientVersionStalenessDays; }

    public int updatePriority() { return updatePriority; }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) return false;
        return appUpdateType == 0 ? flexibleAllowed : immediateAllowed;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return isUpdateTypeAllowed(options.appUpdateType());
    }

    @Override
    public String toString() {
        return "AppUpdateInfo{packageName=" + packageName + ", availableVersionCode=" + availableVersionCode
                + ", updateAvailability=" + updateAvailability + ", installStatus=" + installStatus
                + ", clientVersionStalenessDays=" + clientVersionStalenessDays + ", updatePriority=" + updatePriority + "}";
    }
}
