// Stand-in for MPAndroidChart's PieData: the one data set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    public IPieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    /** Sum of the slices' values. */
    public float getYValueSum() {
        float sum = 0f;
        IPieDataSet set = getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getY();
        }
        return sum;
    }
}
