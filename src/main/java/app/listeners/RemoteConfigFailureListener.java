package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.tornevo.core.activity.SplashActivity;

import app.util.AppUtils;
import logging.Logger2;

/** Remote config could not be fetched on the splash screen: the developer PIN cannot be checked, so developer access (screenshots) is turned off. */
public final class RemoteConfigFailureListener implements OnFailureListener {
    public final SplashActivity activity;
    public final int kind;

    public RemoteConfigFailureListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        Logger2.error(e);
        AppUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
    }
}
