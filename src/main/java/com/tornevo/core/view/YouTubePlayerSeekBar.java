package com.tornevo.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/** The player's seek bar with the elapsed and total time beside it. */
public class YouTubePlayerSeekBar extends LinearLayout {
    public static int STABILITY = 0;
    public SeekBar seekBar;
    public TextView timeText;
    public TextView durationText;

    public YouTubePlayerSeekBar(Context context) {
        super(context);
        init(context);
    }

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        setOrientation(HORIZONTAL);
        timeText = new TextView(context);
        seekBar = new SeekBar(context);
        durationText = new TextView(context);
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(durationText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDuration(float seconds) {
        seekBar.setMax((int) seconds);
        durationText.setText(format(seconds));
    }

    public void setCurrentTime(float seconds) {
        seekBar.setProgress((int) seconds);
        timeText.setText(format(seconds));
    }

    public static String format(float seconds) {
        int total = (int) seconds;
        return String.format(Locale.US, "%d:%02d", total / 60, total % 60);
    }
}
