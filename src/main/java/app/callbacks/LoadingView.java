/*
 * Extends BaseView with showLoading and hideLoading callbacks, neither of which takes arguments.
 */
package app.callbacks;

public interface LoadingView extends BaseView {
    void showLoading();
    void hideLoading();
}
