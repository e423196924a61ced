/*
 * View callback that receives a list of Zoom recording models.
 */
package app.callbacks;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

public interface ZoomRecordView extends BaseView {
    void showZoomRecords(List<ZoomRecordModel> zoomRecords);
}
