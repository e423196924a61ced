/*
 * Marker BaseView subtype whose body declares no members at all.
 */
package app.callbacks;

public interface BaseTabView extends BaseView {
}
