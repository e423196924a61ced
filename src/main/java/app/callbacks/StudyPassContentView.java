package app.callbacks;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyPassContentView extends BaseView {

    /**
     * Receives one StudyPassContentData to display.
     */
    void showPassContent(StudyPassContentData studyPassContentData);

}
