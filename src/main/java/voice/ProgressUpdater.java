/*
 * Refreshes a voice player's progress display from a MediaPlayer and then schedules the next
 * refresh. run writes the current position to the plain SeekBar. When the player view's visualizer
 * seekbar is showing, run also sets its progress and played fraction. The time label is rewritten
 * each time. Finally run posts a task that, 500 ms later, passes the same objects to
 * VoicePlayerView.update, which continues the cycle.
 */
package voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;
import android.widget.TextView;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Die Klasse aktualisiert Seekbar und Zeitanzeige während der Wiedergabe.
 */
public final class ProgressUpdater implements Runnable {

	public final Context context;
	public final MediaPlayer mediaPlayer;
	public final SeekBar seekBar;
	public final VoicePlayerView playerView;
	public final TextView timeText;

	public ProgressUpdater(VoicePlayerView playerView, SeekBar seekBar, MediaPlayer mediaPlayer, TextView timeText, Context context) {
		this.playerView = playerView;
		this.seekBar = seekBar;
		this.mediaPlayer = mediaPlayer;
		this.timeText = timeText;
		this.context = context;
	}

	@Override
	public final void run() {
		this.seekBar.setProgress(this.mediaPlayer.getCurrentPosition());
		// Visibility 0 is View.VISIBLE, so a hidden visualizer is skipped. The played fraction is
		// position over duration: 30000 ms of 60000 gives 0.5.
		if (this.playerView.seekbarV.getVisibility() == 0) {
			this.playerView.seekbarV.setProgress(this.mediaPlayer.getCurrentPosition());
			this.playerView.seekbarV.updatePlayerPercent(((float) this.mediaPlayer.getCurrentPosition()) / ((float) this.mediaPlayer.getDuration()));
		}
		// More than 100 ms left counts as still playing, and the label shows elapsed / total in
		// whole seconds, for example 75 / 180 from 75000 and 180000 ms. At 59950 of 60000 ms only
		// 50 ms remain, so both seekbars reset to 0 and the label shows just the total.
		if (this.mediaPlayer.getDuration() - this.mediaPlayer.getCurrentPosition() > 100) {
			TextView textView = this.timeText;
			StringBuilder sb = new StringBuilder();
			sb.append(VoicePlayerView.convertSecondsToHMmSs(this.mediaPlayer.getCurrentPosition() / 1000));
			sb.append(" / ");
			sb.append(VoicePlayerView.convertSecondsToHMmSs(this.mediaPlayer.getDuration() / 1000));
			textView.setText(sb.toString());
		} else {
			this.timeText.setText(VoicePlayerView.convertSecondsToHMmSs(this.mediaPlayer.getDuration() / 1000));
			this.seekBar.setProgress(0);
			if (this.playerView.seekbarV.getVisibility() == 0) {
				this.playerView.seekbarV.updatePlayerPercent(0.0f);
				this.playerView.seekbarV.setProgress(0);
			}
		}
		// The Handler is built on the calling thread's Looper, so run must be called on a thread
		// that has one.
		Handler handler = new Handler();
		final Context context = this.context;
		try {
			handler.postDelayed(new Runnable() {
				@Override
				public final void run() {
					try {
						// The next update is posted only while getCurrentPosition returns at least
						// zero. Any exception from the player or the update is printed, which ends
						// the cycle.
						if (ProgressUpdater.this.mediaPlayer.getCurrentPosition() > -1) {
							try {
								ProgressUpdater progressUpdater = ProgressUpdater.this;
								VoicePlayerView.update(progressUpdater.playerView, progressUpdater.mediaPlayer, progressUpdater.timeText, progressUpdater.seekBar, context);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}, 500);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
