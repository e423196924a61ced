/*
 * Extends BaseView with callbacks that take course lists, folder content lists and record lists.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public interface FolderContentsView extends BaseView {

    void showCourses(List<? extends CourseModel> courseModels);

    void showFolderItems(List<FolderCourseContentsModel> folderCourseContentsModels);

    /**
     * Takes the same list type as showFolderItems, with a category id string added.
     */
    void showFolderContents(List<FolderCourseContentsModel> folderCourseContentsModels, String categoryId);

    /**
     * Passes the records together with an id string.
     */
    void showRecords(List<? extends AllRecordModel> allRecordModels, String id);

}
