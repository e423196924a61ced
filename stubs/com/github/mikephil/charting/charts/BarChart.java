// Stand-in for MPAndroidChart's BarChart.
package com.github.mikephil.charting.charts;

public class BarChart extends android.widget.FrameLayout {
    public BarChart(android.content.Context context) { super(context); }
    public BarChart(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
