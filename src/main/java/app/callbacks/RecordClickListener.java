/*
 * A single-method listener that receives an AllRecordModel.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

public interface RecordClickListener {

    void onRecordClick(AllRecordModel allRecordModel);

}
