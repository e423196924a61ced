/*
 * Declares no members and only narrows BaseView to a separate type.
 */
package app.callbacks;

public interface BaseErrorView extends BaseView {
}
