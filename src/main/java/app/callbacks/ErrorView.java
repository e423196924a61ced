/*
 * Extends BaseView with one callback that receives an error string.
 */
package app.callbacks;

public interface ErrorView extends BaseView {
    void showError(String error);
}
