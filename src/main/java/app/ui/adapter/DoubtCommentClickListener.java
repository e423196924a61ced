/*
 * Reacts to clicks on a doubt comment in DoubtCommentAdapter. One action reports the comment id as
 * a link click. The other wraps the comment's id, text and audio in an AllRecordModel and passes
 * it on as a document click.
 */
package app.ui.adapter;

import android.view.View;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;

public final class DoubtCommentClickListener implements View.OnClickListener {
    public final int action;
    public final DoubtCommentDataModel comment;

    public final DoubtCommentAdapter adapter;

    /**
     * With the adapter first, this overload sets action to 0, the link path.
     */
    public DoubtCommentClickListener(DoubtCommentAdapter doubtCommentAdapter, DoubtCommentDataModel doubtCommentDataModel) {
        this.action = 0;
        this.adapter = doubtCommentAdapter;
        this.comment = doubtCommentDataModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DoubtCommentAdapter doubtCommentAdapter = this.adapter;
                DoubtCommentDataModel doubtCommentDataModel = this.comment;
                doubtCommentAdapter.listener.onLinkClicked(doubtCommentDataModel.getId());
                return;
            default:
                DoubtCommentDataModel doubtCommentDataModel2 = this.comment;
                DoubtCommentAdapter doubtCommentAdapter2 = this.adapter;
                // The record is built fresh on each click from the comment's id, comment text and
                // audio, in that order.
                AllRecordModel allRecordModel = new AllRecordModel(doubtCommentDataModel2.getId(), doubtCommentDataModel2.getComment(), doubtCommentDataModel2.getAudio());
                doubtCommentAdapter2.listener.onDocumentClicked(allRecordModel);
                return;
        }
    }

    /**
     * With the comment first, this overload sets action to 1, which reaches the default document
     * path.
     */
    public DoubtCommentClickListener(DoubtCommentDataModel doubtCommentDataModel, DoubtCommentAdapter doubtCommentAdapter) {
        this.action = 1;
        this.comment = doubtCommentDataModel;
        this.adapter = doubtCommentAdapter;
    }
}
