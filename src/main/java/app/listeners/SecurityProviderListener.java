package app.listeners;

import com.google.android.gms.security.ProviderInstaller;

import logging.Logger2;

public final class SecurityProviderListener implements ProviderInstaller.ProviderInstallListener {

	@Override
	public final void a(int errorCode) {
		Logger2.b("New security provider install failed.%s", errorCode);
	}

	@Override
	public final void b() {
		Logger2.b("New security provider installed.");
	}
}
