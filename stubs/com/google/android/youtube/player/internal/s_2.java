// Stand-in for the YouTube Android Player API's player implementation (the library's own internal class s):
// keeps the loaded video, play state and position, and tells its PlaybackEventListener about changes.
package com.google.android.youtube.player.internal;

import android.os.SystemClock;

import com.google.android.youtube.player.YouTubePlayer;

public class s_2 implements YouTubePlayer {
    public String videoId;
    public boolean playing;
    public int positionMillis;
    public long playingSince;
    public PlaybackEventListener listener;
    public final Runnable onChange;

    public s_2(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public int getCurrentTimeMillis() {
        if (playing) return positionMillis + (int) (SystemClock.uptimeMillis() - playingSince);
        return positionMillis;
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        this.positionMillis = 0;
        if (onChange != null) onChange.run();
    }

    @Override
    public void play() {
        if (playing || videoId == null) return;
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        if (listener != null) listener.onPlaying();
        if (onChange != null) onChange.run();
    }

    @Override
    public void pause() {
        if (!playing) return;
        positionMillis = getCurrentTimeMillis();
        playing = false;
        if (listener != null) listener.onPaused();
        if (onChange != null) onChange.run();
    }

    @Override
    public void seekToMillis(int millis) {
        positionMillis = Math.max(0, millis);
        playingSince = SystemClock.uptimeMillis();
        if (listener != null) listener.onSeekTo();
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (playing) {
            positionMillis = getCurrentTimeMillis();
            playing = false;
            if (listener != null) listener.onStopped();
        }
    }
}
