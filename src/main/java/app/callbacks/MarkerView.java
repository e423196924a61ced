/*
 * Adds no methods, so its contract is just the set of callbacks declared by BaseView.
 */
package app.callbacks;

public interface MarkerView extends BaseView {}
