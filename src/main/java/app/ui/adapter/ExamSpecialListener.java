/*
 * Callback through which a screen receives the exam special that was selected.
 */
package app.ui.adapter;

import com.tornevo.core.model.ExamSpecialModel;

public interface ExamSpecialListener {
    void onExamSelected(ExamSpecialModel examSpecial);
}
