package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Tap listener of the result's answer-count bar chart: a tapped bar only stays highlighted, nothing else opens. */
public final class ChartValueSelectedListener implements OnChartValueSelectedListener {
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
