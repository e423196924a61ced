// Stand-in for MPAndroidChart's BarChart: draws its bar data as bars over an x axis, with value labels and left/right axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    private float maxX() {
        float max = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return max;
    }

    private float slotWidth(RectF content) {
        return content.width() / (maxX() + 1f);
    }

    @Override
    protected RectF contentRect() {
        RectF content = super.contentRect();
        float labelRow = Utils.convertDpToPixel(18f);
        if (xAxis.isEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= labelRow;
            } else {
                content.top += labelRow;
            }
        }
        if (axisLeft.isEnabled()) {
            content.left += Utils.convertDpToPixel(28f);
        }
        content.top += labelRow;
        return content;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, mPaint);
        }
        float yMax = Math.max(mData.getYMax() * (1f + axisLeft.getSpaceTop() / 100f), 1f);
        float yMin = axisLeft.getAxisMinimum();
        float slot = slotWidth(content);
        float barWidth = slot * mData.getBarWidth();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (axisLeft.isEnabled()) {
            mTextPaint.setColor(Color.DKGRAY);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            int count = axisLeft.getLabelCount();
            for (int i = 0; i < count; i++) {
                float value = yMin + (yMax - yMin) * i / (count - 1);
                float y = content.bottom - content.height() * i / (count - 1);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), content.left - Utils.convertDpToPixel(4f), y, mTextPaint);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    mPaint.setColor(Color.LTGRAY);
                    canvas.drawLine(content.left, y, content.right, y, mPaint);
                }
            }
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float centerX = content.left + slot * (entry.getX() + 0.5f);
                float height = content.height() * Math.max(0f, entry.getY() - yMin) / (yMax - yMin) * mPhaseY;
                if (drawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(centerX - barWidth / 2f, content.top, centerX + barWidth / 2f, content.bottom, mPaint);
                }
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(centerX - barWidth / 2f, content.bottom - height, centerX + barWidth / 2f, content.bottom, mPaint);
                if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f && set.getEntryCount() <= mMaxVisibleCount) {
                    mTextPaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                    mTextPaint.setColor(Color.DKGRAY);
                    float y = drawValueAboveBar ? content.bottom - height - Utils.convertDpToPixel(4f) : content.bottom - height + mTextPaint.getTextSize();
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), centerX, y, mTextPaint);
                }
                if (xAxis.isEnabled()) {
                    mTextPaint.setTextSize(Utils.convertDpToPixel(11f));
                    mTextPaint.setColor(Color.DKGRAY);
                    float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + Utils.convertDpToPixel(14f) : content.top - Utils.convertDpToPixel(4f);
                    canvas.drawText(xAxis.getValueFormatter().getFormattedValue(entry.getX()), centerX, y, mTextPaint);
                }
            }
        }
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = newLegend();
        for (IBarDataSet set : mData.getDataSets()) {
            entries.add(new Object[]{set.getColor(0), set.getLabel() == null ? "" : set.getLabel()});
        }
        return entries;
    }

    @Override
    protected Object[] entryAt(float x, float y) {
        RectF content = contentRect();
        float slot = slotWidth(content);
        List<IBarDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                BarEntry entry = sets.get(s).getEntryForIndex(i);
                float left = content.left + slot * entry.getX();
                if (x >= left && x < left + slot) {
                    return new Object[]{entry, s};
                }
            }
        }
        return null;
    }
}
