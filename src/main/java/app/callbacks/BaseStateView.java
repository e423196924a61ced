/*
 * View callback that receives loading and empty flags, plus a recorded-and-upcoming data model.
 */
package app.callbacks;

public interface BaseStateView extends BaseView {
    void setLoading(boolean isLoading);

    void showNoData(boolean isEmpty);

    void populateLists(com.tornevo.core.model.RecordedUpcomingDataModel dataModel);
}
