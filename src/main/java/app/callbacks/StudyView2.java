/*
 * View callback for study content. Concepts, topics, records, archived records and study courses
 * each arrive as a separate list, alongside a loading flag. Every method is abstract, so an
 * implementer must supply all six.
 */
package app.callbacks;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface StudyView2 extends BaseView {
    void setLoading(boolean loading);
    void showConcepts(List<AllConceptModel> concepts);
    void showStudyRecords(List<AllRecordModel> records);
    void showTopics(List<AllTopicModel> topics);
    void showStudyCourses(List<MyCourseStudyModel> courses);
    void showArchivedRecords(List<AllRecordModel> records);
}
