/*
 * Extends BaseView with callbacks for study passes and for course categories.
 */
package app.callbacks;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public interface StudyPassView extends BaseView {

    /**
     * Requires an ArrayList rather than any List, unlike the other list callback in this
     * interface.
     */
    void showStudyPasses(ArrayList<StudyPassDataModel> studyPassDataModels);

    void showCategories(List<? extends CourseCategoryItem> courseExamModels);

}
