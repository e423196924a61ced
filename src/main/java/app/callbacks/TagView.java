/*
 * Adds no methods, so its contract is BaseView's callbacks alone.
 */
package app.callbacks;

public interface TagView extends BaseView {}
