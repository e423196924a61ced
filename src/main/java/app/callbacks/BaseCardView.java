/*
 * Empty BaseView subtype that declares nothing beyond what BaseView requires.
 */
package app.callbacks;

public interface BaseCardView extends BaseView {
}
