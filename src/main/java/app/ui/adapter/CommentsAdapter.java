/*
 * Shows a list of comments in which each item is a map: the first value is the comment that gets
 * displayed, and the first key decides whether the reply button may appear. Binding puts the
 * author, the text and a formatted post time into fixed views. When a listener is present, it also
 * shows a preview of the first reply and a link to view all replies when there are several.
 * Tapping reply or view all hands the item's whole map back to the listener. setComments swaps in
 * a new list and redraws every row.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.PlayerLayoutBinding;
import app.util.AppUtils;
import app.util.DateFormatUtils;

import com.tornevo.core.model.RecordedCommentModel;
import com.edudrive.exampur.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import helpers.LayoutInflaterHelper;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBindings;

public final class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {
    /**
     * Each map must hold at least one entry, because binding reads its first value and its first
     * key. If a map has several entries, which value counts as first depends on that map's
     * iteration order.
     */
    public List<Map<String, RecordedCommentModel>> comments;
    /**
     * May be null. A null listener hides the reply button, the view-all link and the reply preview
     * on every row.
     */
    public final CommentActionListener listener;

    public CommentsAdapter(CommentActionListener listener) {
        this.listener = listener;
        this.comments = new ArrayList<>();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.recorded_comment_item_layout, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Copies the map's values into a list and takes element 0. An empty map throws here,
        // before the key check below is reached.
        final RecordedCommentModel commentModel = CollectionsKt.toList(comments.get(position).values()).get(0);
        ((TextView) holder.binding.commentView).setText(commentModel.getUserName());
        ((TextView) holder.binding.lockView).setText(commentModel.getUserComment());
        ((TextView) holder.binding.scoreView).setText(DateFormatUtils.formatTimeString(commentModel.getPostedAt().toString()));
        if (listener != null) {
            // A non-empty first key shows the reply button and, for now, the view-all link. An
            // empty key hides both. The reply-count check that follows may still change the link.
            if (CollectionsKt.first(comments.get(position).keySet()).length() > 0) {
                ((TextView) holder.binding.replyView).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.viewAllRepliesView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.binding.replyView).setVisibility(View.GONE);
                ((TextView) holder.binding.viewAllRepliesView).setVisibility(View.GONE);
            }

            // Runs after the key check, so it decides the final state of the view-all link. For
            // example, a non-empty key with one reply hides the link again. An empty key with
            // three replies shows it again. Only the first reply is previewed, whatever the count.
            if (!AppUtils.isListEmpty(commentModel.getReplies())) {
                if (commentModel.getReplies().size() > 1) {
                    ((TextView) holder.binding.viewAllRepliesView).setVisibility(View.VISIBLE);
                } else {
                    ((TextView) holder.binding.viewAllRepliesView).setVisibility(View.GONE);
                }
                ((LinearLayout) holder.binding.replyLayout).setVisibility(View.VISIBLE);
                ((TextView) holder.binding.replyNameView).setText(CollectionsKt.first(commentModel.getReplies()).getUserName());
                ((TextView) holder.binding.replyCommentView).setText(CollectionsKt.first(commentModel.getReplies()).getUserComment());
            } else {
                ((LinearLayout) holder.binding.replyLayout).setVisibility(View.GONE);
                ((TextView) holder.binding.viewAllRepliesView).setVisibility(View.GONE);
            }
        } else {
            ((TextView) holder.binding.replyView).setVisibility(View.GONE);
            ((TextView) holder.binding.viewAllRepliesView).setVisibility(View.GONE);
            ((LinearLayout) holder.binding.replyLayout).setVisibility(View.GONE);
        }

        ((TextView) holder.binding.replyView).setOnClickListener(v -> {
            // The lambda captures the position from the time of binding. It is correct only while
            // the list is unchanged or rebound, which setComments ensures by redrawing everything.
            if (listener != null) {
                listener.onCommentSelected(comments.get(position));
            }
        });

        ((TextView) holder.binding.viewAllRepliesView).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentSelected(comments.get(position));
            }
        });
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up on the
     * next bind. A null list makes getItemCount throw.
     */
    public void setComments(List<Map<String, RecordedCommentModel>> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public interface CommentActionListener {
        void onCommentSelected(Map<String, ? extends RecordedCommentModel> comment);
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final PlayerLayoutBinding binding;

        /**
         * Resolves the eight child views in a fixed order. Each time, it records the id being
         * looked up before the lookup, so the failure path can name exactly the view that returned
         * null.
         */
        public CommentViewHolder(final View root) {
            super(root);
            // Looks up each child view, reporting the first one missing from the layout
            int missingId = R.id.comment;
            TextView comment = (TextView) ViewBindings.findChildViewById(root, R.id.comment);
            if (comment != null) {
                missingId = R.id.name;
                TextView name = (TextView) ViewBindings.findChildViewById(root, R.id.name);
                if (name != null) {
                    missingId = R.id.reply;
                    TextView reply = (TextView) ViewBindings.findChildViewById(root, R.id.reply);
                    if (reply != null) {
                        missingId = R.id.reply_comment;
                        TextView replyComment = (TextView) ViewBindings.findChildViewById(root, R.id.reply_comment);
                        if (replyComment != null) {
                            missingId = R.id.reply_layout;
                            LinearLayout replyLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.reply_layout);
                            if (replyLayout != null) {
                                missingId = R.id.reply_name;
                                TextView replyName = (TextView) ViewBindings.findChildViewById(root, R.id.reply_name);
                                if (replyName != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(root, com.razorpay.R.id.time);
                                    if (time != null) {
                                        missingId = R.id.view_all_replies;
                                        TextView viewAllReplies = (TextView) ViewBindings.findChildViewById(root, R.id.view_all_replies);
                                        if (viewAllReplies != null) {
                                            binding = new PlayerLayoutBinding((LinearLayout) root, comment, name, reply,
                                                    replyComment, replyLayout, replyName, time, viewAllReplies);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null. missingId then holds that view's id,
            // which is turned into its resource name for the exception message.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
