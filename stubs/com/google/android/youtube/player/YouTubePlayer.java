// Stand-in for the YouTube Android Player API's YouTubePlayer (onBuffering and onSeekTo without their arguments, as the callers have them).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    int getCurrentTimeMillis();

    void loadVideo(String videoId);

    void play();

    void pause();

    void seekToMillis(int millis);

    void setPlaybackEventListener(PlaybackEventListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player);

        default void onInitializationFailure(Provider provider, YouTubeInitializationResult result) { }
    }

    interface PlaybackEventListener {
        void onBuffering();
        void onPlaying();
        void onSeekTo();
        void onPaused();
        void onStopped();
    }
}
