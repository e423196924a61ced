/*
 * Empty BaseView extension that declares no search-specific methods in the code.
 */
package app.callbacks;

public interface BaseSearchView extends BaseView {
}
