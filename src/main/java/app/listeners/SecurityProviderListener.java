package app.listeners;

import com.google.android.gms.security.ProviderInstaller;

import td.a_2;

public final class SecurityProviderListener implements ProviderInstaller.ProviderInstallListener {

	@Override
	public final void a(int errorCode) {
		a_2.b("New security provider install failed.%s", errorCode);
	}

	@Override
	public final void b() {
		a_2.b("New security provider installed.");
	}
}
