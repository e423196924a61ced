/*
 * Extends BaseView with one callback, showEmpty, which takes no arguments.
 */
package app.callbacks;

public interface StatusView extends BaseView {
    void showEmpty();
}
