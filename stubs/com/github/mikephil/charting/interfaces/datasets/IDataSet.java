// Stand-in for MPAndroidChart's IDataSet: what a chart reads of one data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    int getColor(int index);

    String getLabel();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setDrawIcons(boolean enabled);

    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueFormatter(com.github.mikephil.charting.formatter.ValueFormatter formatter);

    com.github.mikephil.charting.formatter.ValueFormatter getValueFormatter();
}
