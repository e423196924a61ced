/*
 * Adds no methods, so implementers carry only the callbacks declared by BaseView.
 */
package app.callbacks;

public interface ZeroView extends BaseView {}
