package com.tornevo.core.youtube;

import android.view.View;

/** Fades the player's control overlay in and out. */
public class ControlsFader {
    public static final long FADE_MILLIS = 300L;
    public final View controls;

    public ControlsFader(View controls) {
        this.controls = controls;
    }

    public void fadeTo(float alpha) {
        if (alpha > 0f) {
            controls.setVisibility(View.VISIBLE);
        }
        controls.animate().alpha(alpha).setDuration(FADE_MILLIS).withEndAction(() -> {
            if (alpha == 0f) {
                controls.setVisibility(View.GONE);
            }
        }).start();
    }
}
