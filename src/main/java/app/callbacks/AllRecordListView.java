/*
 * View callback that receives a list of record models, or an empty-state signal.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface AllRecordListView extends BaseView {
    void showEmpty2();
    void showRecords(List<? extends AllRecordModel> recordModels);
}
