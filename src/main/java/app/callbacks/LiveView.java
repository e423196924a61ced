/*
 * Extends BaseView with callbacks for an AllRecordModel, a recorded live model, an upcoming live
 * model and a loading flag.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveView extends BaseView {

    /**
     * Has the same signature as showRecord in AudioView.
     */
    void showRecord(AllRecordModel allRecordModel);

    void showRecordedLive(LiveUpcomingRecordedModel liveUpcomingRecordedModel);

    void showUpcomingLive(UpcomingLiveModel upcomingLiveModel);

    void setLiveLoading(boolean isLoaded);

}
