/*
 * Refreshes a YouTube player's elapsed time label and seek bar once a second by reposting itself
 * on the activity's handler. Each run reads the current position, has the activity split it into
 * hours, minutes and seconds fields, and formats those fields into the label. A null youTubePlayer
 * returns before reposting, which ends the chain.
 */
package app.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerProgressTicker
implements Runnable {
    public final CoreYoutubePlayer2Activity activity;

    public PlayerProgressTicker(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity) {
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void run() {
        YouTubePlayer youTubePlayer = this.activity.youTubePlayer;
        if (youTubePlayer == null) {
            return;
        }
        // Integer division drops the partial second; for example, 65999 ms gives 65. That same
        // value becomes the seek bar progress, so the bar's range is in seconds.
        int currentSeconds = youTubePlayer.getCurrentTimeMillis() / 1000;
        this.activity.updateTimeParts(currentSeconds);
        TextView textView = this.activity.timeTextView;
        // hours are left out of the label while they are "0"
        String time = this.activity.hours.equals("0") ? String.format("%s:%s", this.activity.minutes, this.activity.seconds) : String.format("%s:%s:%s", this.activity.hours, this.activity.minutes, this.activity.seconds);
        textView.setText(time);
        this.activity.seekBar.setProgress(currentSeconds);
        this.activity.handler.postDelayed(this, 1000L);
    }
}
