/*
 * Extends BaseView with one callback that takes the swipe refresh state as a boolean.
 */
package app.callbacks;

public interface SwipeRefreshView extends BaseView {

    void setSwipeRefresh(boolean isRefreshing);

}
