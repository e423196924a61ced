package app.callbacks;

/**
 * This view is used to display and hide the refreshing state of screen
 *
 */
public interface RefreshableView extends BaseView {
    /**
     * This method displays refreshing state
     */
    void showRefreshing();

    /**
     * This method hides refreshing state
     */
    void hideRefreshing();

    /**
     * This method shows empty state layout
     */
    void showEmptyView();
}
