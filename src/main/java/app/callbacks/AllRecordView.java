/*
 * View callback that receives a single record, or a record paired with its Progressive list.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public interface AllRecordView extends BaseView {
    void showRecordProgress(AllRecordModel recordModel, List<Progressive> list);
    void showRecord(AllRecordModel record);
}
