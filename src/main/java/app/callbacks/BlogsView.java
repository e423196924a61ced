/*
 * View callback that is handed a list of blog data models.
 */
package app.callbacks;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.List;

public interface BlogsView extends BaseView {
    void showBlogs(List<NewBlogsDataModel> blogsData);
}
