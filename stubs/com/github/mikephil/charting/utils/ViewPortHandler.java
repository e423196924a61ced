// Stand-in for MPAndroidChart's ViewPortHandler: the chart's size, its content rectangle and its touch matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    public ViewPortHandler() {
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float getChartHeight() {
        return mChartHeight;
    }
}
