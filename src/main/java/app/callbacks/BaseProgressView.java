/*
 * Adds no callbacks to BaseView and serves purely as a distinct type.
 */
package app.callbacks;

public interface BaseProgressView extends BaseView {
}
