// Stand-in for MPAndroidChart's PieChart.
package com.github.mikephil.charting.charts;

public class PieChart extends android.widget.FrameLayout {
    public PieChart(android.content.Context context) { super(context); }
    public PieChart(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
