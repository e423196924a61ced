package app.listeners;

import android.widget.Toast;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.tornevo.core.activity.MainActivity;

/** Progress of a flexible in-app update on the main screen: once downloaded, it installs the update and stops listening. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.appUpdateManager == null) return;
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Toast.makeText(mainActivity, "An update has been downloaded. Restarting to install it.", Toast.LENGTH_LONG).show();
            mainActivity.appUpdateManager.unregisterListener(this);
            mainActivity.appUpdateManager.completeUpdate();
        } else if (state.installStatus() == InstallStatus.FAILED) {
            mainActivity.appUpdateManager.unregisterListener(this);
        }
    }
}
