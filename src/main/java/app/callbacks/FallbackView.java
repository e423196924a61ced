/*
 * Extends BaseView with one callback, onLoadComplete, which takes no arguments.
 */
package app.callbacks;

public interface FallbackView extends BaseView {

    void onLoadComplete();

}
