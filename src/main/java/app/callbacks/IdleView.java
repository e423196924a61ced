/*
 * Adds no methods, so implementers take on only BaseView's callbacks.
 */
package app.callbacks;

public interface IdleView extends BaseView {}
