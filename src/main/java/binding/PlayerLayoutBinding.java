package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Binding of recorded_comment_item_layout: a comment (author, text, time), its first reply and the reply links. */
public final class PlayerLayoutBinding {
    public final LinearLayout rootView;
    public final TextView commentView;
    public final TextView lockView;
    public final TextView scoreView;
    public final TextView replyView;
    public final LinearLayout replyLayout;
    public final TextView replyNameView;
    public final TextView replyCommentView;
    public final TextView viewAllRepliesView;

    public PlayerLayoutBinding(LinearLayout rootView, TextView comment, TextView name, TextView reply,
            TextView replyComment, LinearLayout replyLayout, TextView replyName, TextView time, TextView viewAllReplies) {
        this.rootView = rootView;
        this.commentView = name;
        this.lockView = comment;
        this.scoreView = time;
        this.replyView = reply;
        this.replyLayout = replyLayout;
        this.replyNameView = replyName;
        this.replyCommentView = replyComment;
        this.viewAllRepliesView = viewAllReplies;
    }

    public final View getRoot() {
        return this.rootView;
    }
}
