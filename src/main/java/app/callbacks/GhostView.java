/*
 * Adds no methods, so implementers get only the callbacks declared by BaseView.
 */
package app.callbacks;

public interface GhostView extends BaseView {}
