// Stand-in for chat-voice-player's PlayerVisualizerSeekbar: a seek bar that keeps the audio bytes it draws and the played share.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class PlayerVisualizerSeekbar extends SeekBar {
    public byte[] bytes;
    public float denseness;

    public PlayerVisualizerSeekbar(Context context) { super(context); }
    public PlayerVisualizerSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
        invalidate();
    }

    public void updatePlayerPercent(float percent) {
        this.denseness = percent;
        invalidate();
    }
}
