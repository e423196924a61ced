/*
 * Declares no methods and only extends BaseView under a separate name.
 */
package app.callbacks;

public interface BaseView2 extends BaseView {
}
