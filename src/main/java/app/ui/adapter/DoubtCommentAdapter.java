/*
 * Shows the comments on a doubt, one card per DoubtCommentDataModel, with author, text, a relative
 * time, an optional image and an optional audio icon. Each holder builds its ViewHolderBinding by
 * hand from the inflated card and throws at once if a child view is missing. Binding hides the
 * parts a comment lacks and shows the yBuffer icon only on the signed-in user's own comments. Taps
 * go to click listener objects that receive either this adapter or the binding, together with the
 * comment.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBinding;
import helpers.LayoutInflaterHelper;
import app.util.AppUtils;
import app.util.UserSession;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import java.util.List;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {
    /**
     * Read by position; the list object is kept exactly as passed to the constructor.
     */
    public List<DoubtCommentDataModel> comments;
    /**
     * Kept here so that listeners given this adapter can reach it.
     */
    public final DoubtCommentListener listener;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> doubtComments, DoubtCommentListener doubtCommentListener) {
        this.comments = doubtComments;
        this.listener = doubtCommentListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DoubtCommentViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.doubt_comment_item_layout, parent, false, "inflate(...)"));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DoubtCommentViewHolder holder = (DoubtCommentViewHolder) viewHolder;
        // The position indexes straight into comments, so the list must change only alongside the
        // matching notify call.
        DoubtCommentDataModel model = this.comments.get(position);
        ((TextView) holder.binding.extraMatrix).setText(model.getUserName());
        ((TextView) holder.binding.transformHolder).setText(model.getComment());
        ((TextView) holder.binding.scaleMatrix).setText(AppUtils.timeAgo(model.getDatetime()));

        // A null or empty comment hides the text view, so a comment with only an image or only
        // audio shows no blank line.
        if (AppUtils.isNullOrEmpty(model.getComment())) {
            ((TextView) holder.binding.transformHolder).setVisibility(View.GONE);
        } else {
            ((TextView) holder.binding.transformHolder).setVisibility(View.VISIBLE);
        }
        // Without an image the whole image card is hidden. Otherwise Glide loads the image, with
        // the request tied to the card's root view.
        if (AppUtils.isNullOrEmpty(model.getImage())) {
            ((CardView) holder.binding.pointBuffer).setVisibility(View.GONE);
        } else {
            Glide.with(holder.binding.getRoot()).load(model.getImage()).into((ImageView) holder.binding.xBuffer);
            ((CardView) holder.binding.pointBuffer).setVisibility(View.VISIBLE);
        }
        // Intrinsics.areEqual compares null-safely, so the icon also shows when both user ids are
        // null.
        if (kotlin.jvm.internal.Intrinsics.areEqual(model.getUserId(), UserSession.getInstance().getUserId())) {
            ((ImageView) holder.binding.yBuffer).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.binding.yBuffer).setVisibility(View.GONE);
        }

        ((ImageView) holder.binding.yBuffer).setOnClickListener(new DoubtCommentClickListener(this, model));
        ((ImageView) holder.binding.xBuffer).setOnClickListener(new com.amplifyframework.devmenu.b_2(holder.binding, model, 22));

        // The audio listener is attached only when audio exists; without audio the icon is hidden.
        if (AppUtils.isNullOrEmpty(model.getAudio())) {
            ((ImageView) holder.binding.tempBuffer).setVisibility(View.GONE);
        } else {
            ((ImageView) holder.binding.tempBuffer).setVisibility(View.VISIBLE);
            ((ImageView) holder.binding.tempBuffer).setOnClickListener(new DoubtCommentClickListener(model, this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.comments.size();
    }

    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final ViewHolderBinding binding;

        /**
         * itemView must be the CardView root: it is cast and passed twice to ViewHolderBinding.
         * The time view's id comes from the com.razorpay R class.
         */
        public DoubtCommentViewHolder(View itemView) {
            super(itemView);
            // Each required child view is looked up in turn; the first missing one is reported.
            int id = R.id.audio;
            ImageView audio = (ImageView) ViewBindings.findChildViewById(itemView, R.id.audio);
            if (audio != null) {
                id = R.id.comment;
                TextView comment = (TextView) ViewBindings.findChildViewById(itemView, R.id.comment);
                if (comment != null) {
                    id = R.id.comment_image;
                    ImageView commentImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.comment_image);
                    if (commentImage != null) {
                        id = R.id.delete;
                        ImageView delete = (ImageView) ViewBindings.findChildViewById(itemView, R.id.delete);
                        if (delete != null) {
                            id = R.id.dot;
                            ImageView dot = (ImageView) ViewBindings.findChildViewById(itemView, R.id.dot);
                            if (dot != null) {
                                CardView root = (CardView) itemView;
                                id = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    id = R.id.image_card;
                                    CardView imageCard = (CardView) ViewBindings.findChildViewById(itemView, R.id.image_card);
                                    if (imageCard != null) {
                                        id = com.razorpay.R.id.time;
                                        TextView time = (TextView) ViewBindings.findChildViewById(itemView, com.razorpay.R.id.time);
                                        if (time != null) {
                                            id = R.id.username;
                                            TextView username = (TextView) ViewBindings.findChildViewById(itemView, R.id.username);
                                            if (username != null) {
                                                this.binding = new ViewHolderBinding(root, audio, comment, commentImage, delete, dot, root, doubtTile,
                                                        imageCard, time, username);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full package:type/name form, so the message names the
            // missing view exactly.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Host callbacks for document and link taps, supplied through the constructor.
     */
    public interface DoubtCommentListener {
        void onDocumentClicked(AllRecordModel allRecordModel);
        void onLinkClicked(String str);
    }
}
