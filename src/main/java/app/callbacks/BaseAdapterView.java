/*
 * BaseView subtype that adds a single abstract callback, notifyChanged, with no arguments.
 */
package app.callbacks;

public interface BaseAdapterView extends BaseView {
    void notifyChanged();
}
