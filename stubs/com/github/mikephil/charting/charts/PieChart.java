// Stand-in for MPAndroidChart's PieChart: draws its pie data as slices (optionally a half pie) around a hole, with entry labels and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private boolean rotationEnabled = true;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private float centerTextOffsetX;
    private float centerTextOffsetY;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Angle the whole pie covers: 360 for a full pie, 180 for a half one. */
    public void setMaxAngle(float angle) {
        maxAngle = Math.max(90f, Math.min(360f, angle));
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Moves the centre text by (x, y) dp. */
    public void setCenterTextOffset(float x, float y) {
        centerTextOffsetX = Utils.convertDpToPixel(x);
        centerTextOffsetY = Utils.convertDpToPixel(y);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    private RectF circle(RectF content) {
        float diameter = maxAngle <= 180f ? Math.min(content.width(), content.height() * 2f) : Math.min(content.width(), content.height());
        float cx = content.centerX();
        float cy = maxAngle <= 180f ? content.top + diameter / 2f : content.centerY();
        return new RectF(cx - diameter / 2f, cy - diameter / 2f, cx + diameter / 2f, cy + diameter / 2f);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        RectF circle = circle(content);
        if (set != null && total > 0f) {
            float angle = rotationAngle;
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = entry.getValue() / total * maxAngle * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(circle, angle, Math.max(0f, sweep - (set.getSliceSpace() > 0f ? 1f : 0f)), true, mPaint);
                if (drawEntryLabels && entry.getLabel() != null) {
                    double middle = Math.toRadians(angle + sweep / 2f);
                    float r = circle.width() / 2f * (drawHole ? (1f + holeRadius / 100f) / 2f : 0.6f);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    mTextPaint.setColor(entryLabelColor);
                    mTextPaint.setTextSize(Utils.convertDpToPixel(entryLabelTextSize));
                    String text = entry.getLabel();
                    if (set.isDrawValuesEnabled() && set.getValueTextSize() > 0f) {
                        float shown = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                        text = text + " " + set.getValueFormatter().getFormattedValue(shown);
                    }
                    canvas.drawText(text, circle.centerX() + (float) (r * Math.cos(middle)), circle.centerY() + (float) (r * Math.sin(middle)), mTextPaint);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            float radius = circle.width() / 2f;
            mPaint.setColor(transparentCircleColor);
            mPaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * transparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(holeColor);
            canvas.drawCircle(circle.centerX(), circle.centerY(), radius * holeRadius / 100f, mPaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setColor(Color.DKGRAY);
            mTextPaint.setTextSize(Utils.convertDpToPixel(12f));
            canvas.drawText(centerText.toString(), circle.centerX() + centerTextOffsetX, circle.centerY() + centerTextOffsetY, mTextPaint);
        }
    }

    @Override
    protected List<Object[]> legendEntries() {
        List<Object[]> entries = newLegend();
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            entries.add(new Object[]{set.getColor(i), set.getEntryForIndex(i).getLabel()});
        }
        return entries;
    }

    @Override
    protected Object[] entryAt(float x, float y) {
        IPieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        RectF circle = circle(contentRect());
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        if (set == null || total <= 0f || Math.hypot(dx, dy) > circle.width() / 2f) {
            return null;
        }
        float touch = (float) Math.toDegrees(Math.atan2(dy, dx));
        float relative = ((touch - rotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getValue() / total * maxAngle;
            if (relative < angle) {
                return new Object[]{set.getEntryForIndex(i), 0};
            }
        }
        return null;
    }
}
