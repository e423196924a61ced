/*
 * Adds no methods, so its contract is just the callbacks declared by BaseView.
 */
package app.callbacks;

public interface BlankView extends BaseView {}
