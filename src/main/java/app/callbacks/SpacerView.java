/*
 * Adds no methods, so its contract is the callbacks declared by BaseView.
 */
package app.callbacks;

public interface SpacerView extends BaseView {}
