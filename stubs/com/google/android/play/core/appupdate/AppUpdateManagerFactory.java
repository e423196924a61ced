// Stands in for Play Core's AppUpdateManagerFactory. Without the Play Store there is nothing to update from: the manager it gives reports the
// installed version as current (update not available), so no update flow starts; its tasks complete and their listeners fire on the main thread.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    static final class NoUpdateManager implements AppUpdateManager {
        final Context context;
        final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

        NoUpdateManager(Context context) {
            this.context = context;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            String packageName = context.getPackageName();
            int versionCode = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // the installed version stays unknown (0)
            }
            return Task.forResult(new AppUpdateInfo(packageName, versionCode, UpdateAvailability.UPDATE_NOT_AVAILABLE,
                    InstallStatus.UNKNOWN, null, 0, false, false));
        }

        @Override
        public synchronized void registerListener(InstallStateUpdatedListener listener) {
            listeners.add(listener);
        }

        @Override
        public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
            listeners.remove(listener);
        }

        @Override
        public Task<Void> completeUpdate() {
            return Task.forException(new IllegalStateException("No update has been downloaded"));
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
            return info.isUpdateTypeAllowed(appUpdateType);
        }

        @Override
        public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
            if (!info.isUpdateTypeAllowed(options)) {
                return Task.forException(new IllegalStateException("The update is not available for this update type"));
            }
            return Task.forResult(Activity.RESULT_CANCELED);
        }
    }
}
