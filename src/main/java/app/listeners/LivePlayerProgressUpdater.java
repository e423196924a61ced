/*
 * Once a second, reads the YouTube player's position, updates the activity's playback seconds,
 * time label and seek bar, and posts itself again on the activity's handler. If the player is null
 * when it runs, it neither updates nor reposts, which ends the loop.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatSeekBar;

import logging.Logger2;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

public final class LivePlayerProgressUpdater implements Runnable {
    public final LivePlayer2Activity activity;

    public LivePlayerProgressUpdater(LivePlayer2Activity livePlayer2Activity) {
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        YouTubePlayer youTubePlayer = this.activity.youTubePlayer;
        if (youTubePlayer != null) {
            // Integer division drops the milliseconds: 125,400 ms gives 125.
            int currentTimeMillis = youTubePlayer.getCurrentTimeMillis() / 1000;
            this.activity.setPlaybackSeconds(currentTimeMillis);
            LivePlayer2Activity livePlayer2Activity = this.activity;
            // setPlaybackSeconds runs first, and the label then reads hours, minutes and seconds;
            // hours "0" shows only minutes:seconds.
            livePlayer2Activity.binding.timeView.setText(!livePlayer2Activity.hours.equals("0") ? String.format("%s:%s:%s", this.activity.hours, this.activity.minutes, this.activity.seconds) : String.format("%s:%s", this.activity.minutes, this.activity.seconds));
            ((AppCompatSeekBar) this.activity.binding.seekBar).setProgress(currentTimeMillis);
            // The maximum grows whenever the position passes it, so the thumb never sits beyond
            // the end.
            if (((AppCompatSeekBar) this.activity.binding.seekBar).getMax() < currentTimeMillis) {
                ((AppCompatSeekBar) this.activity.binding.seekBar).setMax(currentTimeMillis);
            }
            this.activity.handler.postDelayed(this, 1000L);
            Logger2.debug("onLoaded : " + currentTimeMillis);
        }
    }
}
