/*
 * Extends BaseView with one callback that takes a list of InstructorSearchDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void showInstructors(List<InstructorSearchDataModel> instructors);
}
