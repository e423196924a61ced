/*
 * Logs the result of a security provider install: success, or failure together with its error
 * code. The recovery intent given on failure is not used.
 */
package app.listeners;

import logging.Logger2;
import com.google.android.gms.security.ProviderInstaller;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int i10, android.content.Intent recoveryIntent) {
        Logger2.log("SSLFix New security provider install failed. %s", i10);
    }

    @Override
    public final void onProviderInstalled() {
        Logger2.log("SSLFix New security provider installed.");
    }
}
