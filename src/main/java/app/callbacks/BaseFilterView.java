/*
 * Tag interface over BaseView that has no methods to implement.
 */
package app.callbacks;

public interface BaseFilterView extends BaseView {
}
