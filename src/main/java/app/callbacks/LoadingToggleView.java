/*
 * Extends BaseView with one callback that takes a boolean show flag for the loading state.
 */
package app.callbacks;

public interface LoadingToggleView extends BaseView {
    void setLoading(boolean show);
}
