package app.callbacks;

/**
 * Adds only close(); every other callback comes from BaseView.
 */
public interface DismissibleView extends BaseView {

    /**
     * This method dismisses the view
     */
    void close();
}
