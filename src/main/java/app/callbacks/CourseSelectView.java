/*
 * Extends BaseView with a callback for query results and a callback for search errors.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSelectView extends BaseView {
    void showCoursesByQuery(List<? extends CourseModel> coursesByQuery,String fromDirectSearch);
    /**
     * Takes the message first and the title second.
     */
    void showSearchError(String message,String title);
}
