package app.listeners;

import app.logging.Logger;
import com.google.android.gms.security.ProviderInstaller;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void a(int i10) {
        Logger.log("SSLFix New security provider install failed. %s", i10);
    }

    @Override
    public final void onProviderInstalled() {
        Logger.log("SSLFix New security provider installed.");
    }
}
