/*
 * Adds no methods, so implementers get only BaseView's callbacks.
 */
package app.callbacks;

public interface StubView extends BaseView {

}
