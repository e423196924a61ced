// Stand-in for the YouTube Android Player API's player implementation (internal class under its shrunk name):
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
    public int a() {
        return getCurrentTimeMillis();
    }

    @Override
    public int getCurrentTimeMillis() {
        if (playing) return positionMillis + (int) (SystemClock.uptimeMillis() - playingSince);
        return positionMillis;
    }

    @Override
    public void b(String videoId) {
        this.videoId = videoId;
        this.positionMillis = 0;
        if (onChange != null) onChange.run();
    }

    @Override
    public void c() {
        if (playing || videoId == null) return;
        playing = true;
        playingSince = SystemClock.uptimeMillis();
        if (listener != null) listener.o3();
        if (onChange != null) onChange.run();
    }

    @Override
    public void pause() {
        if (!playing) return;
        positionMillis = getCurrentTimeMillis();
        playing = false;
        if (listener != null) listener.w();
        if (onChange != null) onChange.run();
    }

    @Override
    public void e(int millis) {
        positionMillis = Math.max(0, millis);
        playingSince = SystemClock.uptimeMillis();
        if (listener != null) listener.v2();
    }

    @Override
    public void f(PlaybackEventListener listener) {
        this.listener = listener;
    }

    public void release() {
        if (playing) {
            positionMillis = getCurrentTimeMillis();
            playing = false;
            if (listener != null) listener.w4();
        }
    }
}
