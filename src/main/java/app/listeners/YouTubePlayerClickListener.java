/*
 * Holds a YouTubePlayer and a mode. Every mode, including values other than 0, 1 and 2, ends in
 * the same play() call, so the mode does not change what a click does.
 */
package app.listeners;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubePlayerClickListener implements View.OnClickListener {
    public final YouTubePlayer player;
    public final int mode;
    @Override
    public void onClick(View view) {
        if (this.mode == 0) {
            YouTubePlayer youTubePlayer = this.player;
            youTubePlayer.play();
            return;
        }
        if (this.mode == 1) {
            YouTubePlayer youTubePlayer = this.player;
            youTubePlayer.play();
            return;
        }
        if (this.mode == 2) {
            this.player.play();
            return;
        }
        this.player.play();
    }

    public YouTubePlayerClickListener(YouTubePlayer player, int mode){
        this.player = player;
        this.mode = mode;
    }
}
