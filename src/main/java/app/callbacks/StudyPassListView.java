package app.callbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

/**
 * View abstraction of study pass list
 */
public interface StudyPassListView extends BaseView {

    /**
     * Takes a list of StudyPassDataModel items.
     */
    void showStudyPasses(List<StudyPassDataModel> studyPassDataModels);

    /**
     * Accepts a list of CourseModel or any of its subtypes.
     */
    void showCourseList(List<? extends CourseModel> courseModelList);

}
