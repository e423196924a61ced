/*
 * Extends BaseView with callbacks for unique study material categories, a single category name and
 * a list of PDFNotesDynamicDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface StudyMaterialView extends BaseView {

    void showCategories(List<StudyMaterialUniqueCategoryData> studyMaterialUniqueCategoryData);

    /**
     * Takes the category as a plain string rather than as a category model.
     */
    void showCategory(String category);

    void showPdfList(List<PDFNotesDynamicDataModel> pdfNotesDynamicDataModels);

}
