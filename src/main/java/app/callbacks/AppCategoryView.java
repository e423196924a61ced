/*
 * Extends BaseView with two callbacks: one receives AppCategoryDataModel items, and the other
 * takes no arguments.
 */
package app.callbacks;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public interface AppCategoryView extends BaseView {

    void showAppCategories(List<AppCategoryDataModel> appCategoryDataModels);

    void showCategoriesEmpty();

}
