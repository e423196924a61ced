/*
 * Receives the result of a Google Play services security-provider install and only logs it,
 * including the error code on failure. The recovery intent is not used.
 */
package app.listeners;

import com.google.android.gms.security.ProviderInstaller;

import logging.Logger2;

public final class SecurityProviderListener implements ProviderInstaller.ProviderInstallListener {

	@Override
	public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
		Logger2.b("New security provider install failed.%s", errorCode);
	}

	@Override
	public final void onProviderInstalled() {
		Logger2.b("New security provider installed.");
	}
}
