/*
 * Extends BaseView with callbacks for InstantDoubtsData and an InstantDoubtsAnswerModel, plus a
 * status made up of a success flag, a title and a message.
 */
package app.callbacks;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtView extends BaseView {
    void showDoubtData(InstantDoubtsData data);
    void showDoubtAnswer(InstantDoubtsAnswerModel answer);
    void showDoubtStatus(boolean success, String title, String message);
}
