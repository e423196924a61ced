/*
 * View callback that receives note categories either as a whole ArrayList or as one added category
 * at a time.
 */
package app.callbacks;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void showNoteCategories(ArrayList<NoteCategoryModel> categories);
    void addNoteCategory(NoteCategoryModel categories);
}
