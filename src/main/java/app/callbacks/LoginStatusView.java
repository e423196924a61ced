/*
 * View callback that reports a login result as a success flag with a message.
 */
package app.callbacks;

public interface LoginStatusView extends BaseView {
    void showStatus(boolean isSuccess, String message);
}
