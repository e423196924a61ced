/*
 * Once the YouTube player is ready, loads and plays the given video id and points the host's play
 * button at a YouTubePlayerClickListener for that player. It then attaches a VideoStateListener. A
 * failed initialization does nothing.
 */
package app.ui;

import app.listeners.YouTubePlayerClickListener;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public final class VideoInitListener implements YouTubePlayer.OnInitializedListener {
    public final GoogleDriveCourseDetailFragment host;
    public final String videoId;

    public VideoInitListener(GoogleDriveCourseDetailFragment host, String videoId) {
        this.host = host;
        this.videoId = videoId;
    }

    @Override
    public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
        // The cast to s_2 throws ClassCastException for a player of any other type.
        com.google.android.youtube.player.internal.s_2 s_2Var = (com.google.android.youtube.player.internal.s_2) youTubePlayer;
        s_2Var.loadVideo(this.videoId);
        s_2Var.play();
        this.host.playVideoButton.setOnClickListener(new YouTubePlayerClickListener((com.google.android.youtube.player.internal.s_2) youTubePlayer, 2));

        s_2Var.setPlaybackEventListener(new VideoStateListener(this));
    }

    @Override
    public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }
}
