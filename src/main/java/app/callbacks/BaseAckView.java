/*
 * Marker subtype of BaseView that declares no methods of its own.
 */
package app.callbacks;

public interface BaseAckView extends BaseView {
}
