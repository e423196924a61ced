/*
 * Declares error and success message callbacks outside BaseView, each taking one string.
 */
package app.callbacks;

public interface TextInputView {
    void showErrorMessage(String title);
    void showSuccessMessage(String title);
}
