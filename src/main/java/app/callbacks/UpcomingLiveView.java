/*
 * Extends BaseView with callbacks for one UpcomingLiveModel, a list of AllRecordModel items and a
 * refreshing flag.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface UpcomingLiveView extends BaseView {

    void showUpcomingItem(UpcomingLiveModel upcomingLiveModels);

    void showRecordList(List<AllRecordModel> allRecordModels);

    void setLiveRefreshing(boolean isShow);

}
