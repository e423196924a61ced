/*
 * Empty extension of BaseView that has no methods of its own.
 */
package app.callbacks;

public interface BaseListView extends BaseView {
}
