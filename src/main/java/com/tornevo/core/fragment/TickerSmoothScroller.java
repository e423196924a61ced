package com.tornevo.core.fragment;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Slow, steady scroll of the market ticker to the next position. */
public final class TickerSmoothScroller extends LinearSmoothScroller {
    public static final float MILLIS_PER_INCH = 2000f;

    public TickerSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return MILLIS_PER_INCH / displayMetrics.densityDpi;
    }
}
