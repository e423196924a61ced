/*
 * Runnable posted for a checkout screen: kind 0 restarts the app at OpeningActivity in a fresh
 * task and closes the owner, and any other kind shows the owner's dialog helper.
 */
package app.listeners;

import android.content.Intent;

import com.tornevo.core.activity.OpeningActivity;

import java.util.Objects;

public final class ActivityRunnable implements Runnable {

	public final CourseCheckoutActivity owner;
	public final int kind;

	@Override
	public final void run() {
		// Any kind other than 0 takes the dialog branch, so 1, 2 and -1 all behave alike.
		switch (this.kind) {
		case 0:
			CourseCheckoutActivity activity = this.owner;
			Objects.requireNonNull(activity);
			Intent intent = new Intent(activity.getApplicationContext(), OpeningActivity.class);
			// NEW_TASK together with CLEAR_TASK drops every activity in the current task, so Back
			// cannot return to checkout.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			activity.startActivity(intent);
			activity.finish();
			break;
		default:
			CourseCheckoutActivity activity2 = this.owner;
			activity2.dialogHelper.show();
			break;
		}
	}

	public ActivityRunnable(CourseCheckoutActivity owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
