/*
 * Marker over BaseView that declares no methods or defaults.
 */
package app.callbacks;

public interface BaseNavView extends BaseView {
}
