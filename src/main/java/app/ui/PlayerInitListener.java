package app.ui;

import app.listeners.YouTubePlayerClickListener;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.internal.s_2;

/** Starts the teacher course's demo video in CourseDetailFragment3's player; its playback events go to PlaybackListener2. */
public class PlayerInitListener implements YouTubePlayer.OnInitializedListener {
    public final CourseDetailFragment3 outer;
    public final String videoId;

    public PlayerInitListener(CourseDetailFragment3 outer, String videoId) {
        this.outer = outer;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
        s_2 player = (s_2) youTubePlayer;
        player.loadVideo(this.videoId);
        player.play();
        this.outer.playVideoButton.setOnClickListener(new YouTubePlayerClickListener(player, 3));
        player.setPlaybackEventListener(new PlaybackListener2(this));
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
