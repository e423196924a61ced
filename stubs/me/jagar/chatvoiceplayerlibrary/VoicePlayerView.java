// Stand-in for chat-voice-player's VoicePlayerView: plays an audio file with a play button, seek bar and time text.
// Members under the shrunk names its callers use: V the visualizer seek bar, a(seconds) the time format, b(...) the progress loop.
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
    public final PlayerVisualizerSeekbar V;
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
        V = new PlayerVisualizerSeekbar(context);
        V.setVisibility(View.GONE);
        timeText = new TextView(context);
        timeText.setText(a(0));
        addView(playButton);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(V, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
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
                V.setMax(mediaPlayer.getDuration());
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playButton.setText("\u25B6");
            } else {
                mediaPlayer.start();
                playButton.setText("\u275A\u275A");
                b(this, mediaPlayer, timeText, seekBar, getContext());
            }
        } catch (Exception e) {
            timeText.setText(a(0));
        }
    }

    public MediaPlayer getMediaPlayer() { return mediaPlayer; }

    /** Formats seconds as m:ss. */
    public static String a(int seconds) {
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Shows the player's position on the seek bars and time text, again every half second while it plays. */
    public static void b(VoicePlayerView view, MediaPlayer mediaPlayer, TextView timeText, SeekBar seekBar, Context context) {
        try {
            int position = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            seekBar.setProgress(position);
            if (view.V.getVisibility() == View.VISIBLE) {
                view.V.setProgress(position);
                view.V.b(duration > 0 ? ((float) position) / duration : 0f);
            }
            timeText.setText(a(position / 1000) + " / " + a(duration / 1000));
            if (mediaPlayer.isPlaying()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> b(view, mediaPlayer, timeText, seekBar, context), 500);
            }
        } catch (IllegalStateException e) {
            timeText.setText(a(0));
        }
    }
}
