/*
 * Adds no methods, so its contract is exactly the callbacks of BaseView.
 */
package app.callbacks;

public interface EmptyStateView extends BaseView {}
