/*
 * BaseView subtype that adds one abstract callback, which receives a URL string to open.
 */
package app.callbacks;

public interface BaseEmptyView extends BaseView {
    void openUrl(String url);
}
