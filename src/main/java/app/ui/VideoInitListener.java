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
    public final void n3(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer) {
        com.google.android.youtube.player.internal.s_2 s_2Var = (com.google.android.youtube.player.internal.s_2) youTubePlayer;
        s_2Var.b(this.videoId);
        s_2Var.c();
        this.host.playVideoButton.setOnClickListener(new YouTubePlayerClickListener((com.google.android.youtube.player.internal.s_2) youTubePlayer, 2));

        s_2Var.f(new VideoStateListener(this));
    }

    @Override
    public final void E3(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }
}
