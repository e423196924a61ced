/*
 * Adds no methods, so its contract is BaseView's callbacks alone.
 */
package app.callbacks;

public interface NullView extends BaseView {}
