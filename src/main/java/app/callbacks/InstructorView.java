/*
 * View callback that receives a list of instructor data items.
 */
package app.callbacks;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorView extends BaseView {
    void showInstructors(List<InstructorDataItem> instructors);
}
