/*
 * Waits eight seconds with one-second ticks that do nothing. It then clears the activity's
 * buffering flag and restarts playback from its videoUrl.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.ExoLiveActivity;

// Restarts playback once the eight-second buffer timer runs out.
public final class BufferCountDownTimer extends CountDownTimer {
	public final ExoLiveActivity activity;

	public BufferCountDownTimer(ExoLiveActivity activity) {
		super(8000, 1000);
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		logging.Logger2.b("Finished Buffer Timer");
		activity.isBuffering = false;
		activity.startPlayback(activity.videoUrl);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
	}
}
