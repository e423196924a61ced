/*
 * View callback for course categories. hideCategoryLoader defaults to a no-op, while
 * showCategories2 must be implemented.
 */
package app.callbacks;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface CourseCategoryView extends BaseView {
    void showCategories2(List<CourseCategoryItem> categories);
    default void hideCategoryLoader() {
    }
}
