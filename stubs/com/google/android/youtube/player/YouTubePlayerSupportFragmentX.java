// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX: a fragment that hands its listener a
// player (internal.s_2) and shows the loaded video id and play state.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.youtube.player.internal.s_2;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    public TextView screen;
    public s_2 player;
    public String developerKey;

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        show();
        return screen;
    }

    public void show() {
        if (screen == null) return;
        if (player == null || player.videoId == null) {
            screen.setText("");
        } else {
            screen.setText("YouTube " + player.videoId + (player.playing ? " \u25B6" : " \u275A\u275A"));
        }
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.developerKey = developerKey;
        if (player == null) player = new s_2(this::show);
        // the player service answers later, on the main thread
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player));
    }

    /** initialize with the developer key from the app's settings. */
    public void initialize(YouTubePlayer.OnInitializedListener listener) {
        initialize(developerKey, listener);
    }

    @Override
    public void onDestroy() {
        if (player != null) player.release();
        super.onDestroy();
    }
}
