/*
 * Extends BaseView with one callback, loadCategorizedCourses, which takes no arguments.
 */
package app.callbacks;

public interface ReservedView extends BaseView {
    void loadCategorizedCourses();

}
