// Stand-in for the YouTube Android Player API's YouTubePlayer (members under the shrunk names the callers use).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** getCurrentTimeMillis under its shrunk name. */
    int a();

    int getCurrentTimeMillis();

    /** loadVideo(videoId) under its shrunk name. */
    void b(String videoId);

    /** play() under its shrunk name. */
    void c();

    void pause();

    /** seekToMillis under its shrunk name. */
    void e(int millis);

    default void seekToMillis(int millis) {
        e(millis);
    }

    /** setPlaybackEventListener under its shrunk name. */
    void f(PlaybackEventListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        /** onInitializationSuccess under its shrunk name. */
        void n3(Provider provider, YouTubePlayer player);

        /** onInitializationFailure under its shrunk name. */
        default void E3(Provider provider, YouTubeInitializationResult result) {
            onInitializationFailure(provider, result);
        }

        default void onInitializationFailure(Provider provider, YouTubeInitializationResult result) { }
    }

    /** Playback events, under their shrunk names: b0 buffering, o3 playing, v2 seek, w paused, w4 stopped. */
    interface PlaybackEventListener {
        void b0();
        void o3();
        void v2();
        void w();
        void w4();
    }
}
