// Stand-in for MPAndroidChart's Chart: a view that keeps its chart data and draws it, with a description, a legend, tap selection and a grow-in animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends FrameLayout {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected OnChartValueSelectedListener mSelectionListener;
    protected boolean mHighLightPerTapEnabled = true;
    protected int mMaxVisibleCount = 100;
    protected float mPhaseY = 1f;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Redraws after the data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Grows the values from zero to their height over durationMillis. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            mPhaseY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    /** The rectangle left for the values once the legend row is taken off. */
    protected RectF contentRect() {
        float pad = Utils.convertDpToPixel(8f);
        float legendRow = mLegend.isEnabled() ? Utils.convertDpToPixel(20f) : 0f;
        float top = pad + (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legendRow : 0f);
        float bottom = getHeight() - pad - (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? legendRow : 0f);
        return new RectF(getPaddingLeft() + pad, getPaddingTop() + top, getWidth() - getPaddingRight() - pad, bottom - getPaddingBottom());
    }

    /** Colour and label of each legend entry. */
    protected abstract List<Object[]> legendEntries();

    protected abstract void drawData(Canvas canvas, RectF content);

    /** The entry under a tap at (x, y) with its data set index, or null. */
    protected abstract Object[] entryAt(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mTextPaint.setColor(Color.DKGRAY);
        if (mData == null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF content = contentRect();
        drawData(canvas, content);
        if (mLegend.isEnabled()) {
            drawLegend(canvas);
        }
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(Color.DKGRAY);
            canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(8f), getHeight() - Utils.convertDpToPixel(8f), mTextPaint);
        }
    }

    protected void drawLegend(Canvas canvas) {
        List<Object[]> entries = legendEntries();
        float box = Utils.convertDpToPixel(8f);
        float space = Math.max(mLegend.getXEntrySpace(), Utils.convertDpToPixel(4f));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setColor(Color.DKGRAY);
        float total = 0f;
        for (Object[] entry : entries) {
            total += box + Utils.convertDpToPixel(4f) + mTextPaint.measureText(String.valueOf(entry[1])) + space;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2f;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - total;
        } else {
            x = Utils.convertDpToPixel(8f);
        }
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? Utils.convertDpToPixel(16f) + mLegend.getYOffset()
                : getHeight() - Utils.convertDpToPixel(8f) - mLegend.getYOffset();
        for (Object[] entry : entries) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor((Integer) entry[0]);
            canvas.drawRect(x, y - box, x + box, y, mPaint);
            x += box + Utils.convertDpToPixel(4f);
            String label = String.valueOf(entry[1]);
            canvas.drawText(label, x, y, mTextPaint);
            x += mTextPaint.measureText(label) + space;
        }
    }

    protected List<Object[]> newLegend() {
        return new ArrayList<>();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mData != null && mHighLightPerTapEnabled) {
            Object[] hit = entryAt(event.getX(), event.getY());
            if (mSelectionListener != null) {
                if (hit == null) {
                    mSelectionListener.onNothingSelected();
                } else {
                    Entry entry = (Entry) hit[0];
                    mSelectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), (Integer) hit[1]));
                }
            }
            performClick();
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
