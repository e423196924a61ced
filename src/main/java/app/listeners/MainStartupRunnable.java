/*
 * Runs deferred start-up work for MainActivity, chosen by mode. Mode 0 fetches pop-ups and shows
 * them when canShowPopUps is set. Mode 1 rechecks for an app update through an existing
 * AppUpdateManager. Any other mode creates the manager, attaches an InstallStateListener and
 * starts the first update check. Mode 1 and the last mode do nothing unless inAppUpdateEnabled is
 * set, and mode 1 also does nothing while appUpdateManager is null.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import logging.Logger2;

public final class MainStartupRunnable implements Runnable {
    public final int mode;

    public final MainActivity activity;

    public MainStartupRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MainActivity activity = this.activity;
                activity.popUpViewModel.fetchPopUps(activity);
                if (activity.canShowPopUps) {
                    activity.showPopUps(activity.popUpViewModel.getPopUps());
                }
                return;
            case 1:
                activity = this.activity;
                AppUpdateManager updateManager = activity.appUpdateManager;
                if (updateManager != null) {
                    if (activity.inAppUpdateEnabled) {
                        updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(activity, 0));
                    }
                }
                return;
            default:
                activity = this.activity;
                if (activity.inAppUpdateEnabled) {
                    try {
                        activity.appUpdateManager = AppUpdateManagerFactory.create(activity);
                        activity.installStateListener = new InstallStateListener(activity);
                        AppUpdateManager manager = activity.appUpdateManager;
                        // The first check reports to an UpdateCheckListener with mode 2, while the
                        // recheck in mode 1 uses mode 0.
                        manager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(activity, 2));
                        activity.appUpdateManager.registerListener(activity.installStateListener);
                    } catch (Exception e) {
                        Logger2.error(e.toString());
                    }
                }
        }
    }
}
