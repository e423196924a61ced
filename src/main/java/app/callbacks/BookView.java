/*
 * Extends BaseView with four callbacks: a list of CategorizedBookDataModel items, a list of
 * SubCategoryDataModel items, a category name string and a filter error message string.
 */
package app.callbacks;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface BookView extends BaseView {

    void showBooks(List<CategorizedBookDataModel> books);

    void showSubCategories(List<SubCategoryDataModel> subCategories);

    void showCategoryName(String categoryName);

    void showFilterError(String message);

}
