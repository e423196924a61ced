package app.callbacks;

import com.tornevo.core.model.StudyModel;

import java.util.List;

/**
 * View abstraction of study list
 */
public interface StudyListView extends BaseView {

    void showStudies(List<StudyModel> studyModels);

    /**
     * The empty case has its own callback, apart from showStudies.
     */
    void showStudyEmpty();

}
