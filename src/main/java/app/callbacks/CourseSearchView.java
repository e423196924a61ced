/*
 * Extends BaseView with one callback that takes search results as a list of CourseModel subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSearchView extends BaseView {
    void showSearchResults(List<? extends CourseModel> courses);
}
