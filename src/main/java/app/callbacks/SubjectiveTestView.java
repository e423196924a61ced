/*
 * Extends BaseView with callbacks for a subjective test model, a current position and a refresh.
 */
package app.callbacks;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectiveTestView extends BaseView {
    void showSubjective(TestSubjectiveModel testSubjectiveModel);
    void setCurrentPosition(int position);
    void refresh();
}
