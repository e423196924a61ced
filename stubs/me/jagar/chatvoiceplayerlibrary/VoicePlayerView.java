// Stand-in for chat-voice-player's VoicePlayerView: plays an audio file with a play button, seek bar and time text.
// Members its callers use: seekbarV the visualizer seek bar, convertSecondsToHMmSs(seconds) the time format, update(...) the progress loop.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class VoicePlayerView extends LinearLayout {
    public final Button playButton;
    public final SeekBar seekBar;
    public final PlayerVisualizerSeekbar seekbarV;
    public final TextView timeText;
    public MediaPlayer mediaPlayer;
    public String path;

    public VoicePlayerView(Context context) { this(context, null); }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        playButton = new Button(context);
        playButton.setText("\u25B6");
        seekBar = new SeekBar(context);
        seekbarV = new PlayerVisualizerSeekbar(context);
        seekbarV.setVisibility(View.GONE);
        timeText = new TextView(context);
        timeText.setText(convertSecondsToHMmSs(0));
        addView(playButton);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(seekbarV, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(timeText);
        playButton.setOnClickListener(v -> toggle());
    }

    public void setAudio(String path) {
        this.path = path;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void toggle() {
        try {
            if (mediaPlayer == null) {
                if (path == null) return;
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();
                seekBar.setMax(mediaPlayer.getDuration());
                seekbarV.setMax(mediaPlayer.getDuration());
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setText("\u25B6");
            } else {
                mediaPlayer.start();
                playButton.setText("\u275A\u275A");
                update(this, mediaPlayer, timeText, seekBar, getContext());
            }
        } catch (Exception e) {
            timeText.setText(convertSecondsToHMmSs(0));
        }
    }

    public MediaPlayer getMediaPlayer() { return mediaPlayer; }

    /** Formats seconds as m:ss. */
    public static String convertSecondsToHMmSs(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Shows the player's position on the seek bars and time text, again every half second while it plays. */
    public static void update(VoicePlayerView view, MediaPlayer mediaPlayer, TextView timeText, SeekBar seekBar, Context context) {
        try {
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            seekBar.setProgress(position);
            if (view.seekbarV.getVisibility() == View.VISIBLE) {
                view.seekbarV.setProgress(position);
                view.seekbarV.updatePlayerPercent(duration > 0 ? ((float) position) / duration : 0f);
            }
            timeText.setText(convertSecondsToHMmSs(position / 1000) + " / " + convertSecondsToHMmSs(duration / 1000));
            if (mediaPlayer.isPlaying()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> update(view, mediaPlayer, timeText, seekBar, context), 500);
            }
        } catch (IllegalStateException e) {
            timeText.setText(convertSecondsToHMmSs(0));
        }
    }
}
