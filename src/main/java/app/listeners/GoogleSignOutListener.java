/*
 * Runs when the Google sign-out task completes and clears the stored sign-in flag in the checkout
 * screen's preferences.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger2;

public final class GoogleSignOutListener implements OnCompleteListener {

	public final CourseCheckoutActivity owner;

	@Override
	public final void onComplete(Task task) {
		// apply() writes the preference asynchronously, so this method returns before the write
		// reaches disk.
		owner.appPreferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
		Logger2.b("Google SignOut Success:");
	}

	public GoogleSignOutListener(CourseCheckoutActivity owner) {
		this.owner = owner;
	}
}
