/*
 * An interface, not a class, that adds no members to BaseView.
 */
package app.callbacks;

public interface PreviousYearPapersFragment extends BaseView {
}
