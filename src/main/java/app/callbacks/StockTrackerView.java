/*
 * Extends BaseView with one callback that takes a list of StockTrackerDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

public interface StockTrackerView extends BaseView {

    void showStockTrackers(List<StockTrackerDataModel> stockTrackerDataModels);

}
