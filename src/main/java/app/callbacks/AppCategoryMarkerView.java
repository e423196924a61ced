/*
 * Adds no methods of its own, so it carries AppCategoryView's callbacks along with BaseView's.
 */
package app.callbacks;

public interface AppCategoryMarkerView extends AppCategoryView {}
