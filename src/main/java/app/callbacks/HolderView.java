/*
 * Adds no methods, so its contract is the set of callbacks declared by BaseView.
 */
package app.callbacks;

public interface HolderView extends BaseView {}
