/*
 * BaseView subtype whose single abstract method, retry, takes no arguments.
 */
package app.callbacks;

public interface RetryView extends BaseView {
    void retry();
}
