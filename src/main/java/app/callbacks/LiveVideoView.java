/*
 * Extends BaseView with callbacks for a LiveVideoModel and a record update. It also has a boolean
 * query that lets callers ask whether screenshots are blocked.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;

public interface LiveVideoView extends BaseView {

    void showLiveVideo(LiveVideoModel liveVideoModel);

    void updateRecord(AllRecordModel recordModel);

    boolean isScreenshotBlocked();

}
