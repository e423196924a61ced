/*
 * View callback for live classes that receives a loading flag, the class list, or a no-classes
 * signal.
 */
package app.callbacks;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface LiveClassNavView extends BaseView {
    void showNoLiveClasses();
    void setLiveLoading(boolean isLoading);
    void showLiveClasses(List<NavigationLiveClassDataModel> liveClasses);
}
