/*
 * Extends BaseView with one callback that takes a boolean visibility flag.
 */
package app.callbacks;

public interface VisibilityView extends BaseView {
    void setVisible(boolean visible);
}
