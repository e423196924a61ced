/*
 * View callback for live doubts: lists of subjects and topics, course doubt data, a Firebase doubt
 * response and a loading flag. All five methods are abstract, so any implementer must handle every
 * one of them.
 */
package app.callbacks;

import com.tornevo.core.model.CourseLiveDoubtDataModel;
import com.tornevo.core.model.CourseLiveDoubtSubject;
import com.tornevo.core.model.CourseLiveDoubtTopic;
import com.tornevo.core.model.FirebaseLiveDoubtModel;

import java.util.List;

public interface LiveDoubtView extends BaseView {
    void showDoubtSubjects(List<CourseLiveDoubtSubject> subjects);
    void showDoubtData(CourseLiveDoubtDataModel data);
    void showFirebaseDoubt(FirebaseLiveDoubtModel response);
    void setDoubtLoading(boolean loading);
    void showDoubtTopics(List<CourseLiveDoubtTopic> topics);
}
