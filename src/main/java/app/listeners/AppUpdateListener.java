package app.listeners;

import android.content.IntentSender;
import android.widget.Toast;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.tornevo.core.activity.MainActivity;

import logging.Logger2;

/** In-app update check of the main screen: kind 0 (on resume) finishes a downloaded update, kind 2 (on start) starts a flexible update when one is offered. */
public final class AppUpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public static final int UPDATE_REQUEST_CODE = 1101;

    public final MainActivity activity;
    public final int kind;

    public AppUpdateListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(AppUpdateInfo info) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.appUpdateManager == null) return;
        if (kind == 0) {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                Toast.makeText(mainActivity, "An update has been downloaded. Restarting to install it.", Toast.LENGTH_LONG).show();
                mainActivity.appUpdateManager.completeUpdate();
            }
            return;
        }
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                mainActivity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, mainActivity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                Logger2.error(e.toString());
            }
        }
    }
}
