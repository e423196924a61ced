// Stand-in for MPAndroidChart's IPieDataSet: a data set of pie slices and the space between them.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getSliceSpace();
}
