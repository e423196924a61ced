/*
 * Extends BaseView with one callback that takes a list of FacultyDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends BaseView {

    void showFaculty(List<FacultyDataModel> facultyDataModels);

}
