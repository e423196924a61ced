/*
 * View callback for lists of free, study and exam classes, with an empty signal for study classes
 * only. Its wildcard list types also accept lists of subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;

import java.util.List;

public interface FreeClassView extends BaseView {
    void showFreeClasses(List<? extends FreeClassModel> freeClasses);
    void showStudyClasses(List<? extends YoutubeClassStudyModel> studyClasses);
    void showStudyEmpty();
    void showExamClasses(List<? extends YoutubeClassExamListModel> examClasses);
}
