/*
 * Extends BaseView with one callback, hideContent, which takes no arguments.
 */
package app.callbacks;

public interface ContentHideView extends BaseView {

    void hideContent();

}
