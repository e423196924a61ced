package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/** Playback of the drive course's intro video: the thumbnail and play button give way to the player while it plays. */
public final class VideoStateListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoInitListener initListener;

    public VideoStateListener(VideoInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public final void onBuffering() {
        showPlayer();
    }

    @Override
    public final void onPlaying() {
        showPlayer();
    }

    @Override
    public final void onSeekTo() {
    }

    @Override
    public final void onPaused() {
        GoogleDriveCourseDetailFragment host = this.initListener.host;
        if (host.playVideoButton != null) host.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
    }

    public final void showPlayer() {
        GoogleDriveCourseDetailFragment host = this.initListener.host;
        if (host.thumbnailImage != null) host.thumbnailImage.setVisibility(View.GONE);
        if (host.playVideoButton != null) host.playVideoButton.setVisibility(View.GONE);
        if (host.youtubeViewLayout != null) host.youtubeViewLayout.setVisibility(View.VISIBLE);
    }
}
