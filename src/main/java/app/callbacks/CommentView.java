/*
 * View callback that receives comments as a list of String-keyed maps of comment models.
 */
package app.callbacks;

import com.tornevo.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

public interface CommentView extends BaseView {
    void showComments(List<? extends Map<String, ? extends RecordedCommentModel>> mapList);
}
