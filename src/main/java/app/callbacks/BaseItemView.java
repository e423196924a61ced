/*
 * Declares nothing new, so an implementer owes only what BaseView requires.
 */
package app.callbacks;

public interface BaseItemView extends BaseView {
}
