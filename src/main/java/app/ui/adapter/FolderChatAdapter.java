/*
 * RecyclerView adapter listing folder course chat rooms from an AsyncListDiffer's current list,
 * whose diff callback is a ChatRoomDiffer built lazily from ChatItemSupplier. Binding shows each
 * room's name, its image or a default icon, and a relative creation time, then wires a row click.
 * The view holder looks up its four child views itself and fails fast with the missing view's
 * resource name.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.bumptech.glide.Glide;
import com.edudrive.exampur.R;

import app.binding.CommentBoxBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;
import views.ViewInflater;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FolderChatAdapter extends RecyclerView.Adapter<FolderChatAdapter.ChatRoomViewHolder> {

    public interface FolderChatListener {
        void onItemClick(FolderCourseChatRoomModel folderCourseChatRoomModel);
    }

    public final FolderChatListener listener;

    public FolderChatAdapter(FolderChatListener listener) {
        this.listener = listener;
    }

    /**
     * Must stay above differ, whose initializer calls factory.getValue(); field initializers run
     * in source order.
     */
    public final Lazy factory = (Lazy) LazyKt.lazy(ChatItemSupplier.INSTANCE);

    public final AsyncListDiffer<FolderCourseChatRoomModel> differ = new AsyncListDiffer<>(this, (ChatRoomDiffer) factory.getValue());

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public ChatRoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        android.view.View viewResult22 = ViewInflater.inflate(parent, R.layout.folder_course_chat_room_item_layout, parent, false, "inflate(...)");
        return new ChatRoomViewHolder(viewResult22);
    }

    @Override
    public void onBindViewHolder(ChatRoomViewHolder holder, int position) {
        final FolderCourseChatRoomModel item = differ.getCurrentList().get(position);
        CommentBoxBinding binding = holder.binding;

        // The name and image blocks each set visibility in both branches, so a recycled row does
        // not keep the previous room's state for them.
        if (!AppUtils.isNullOrEmpty(item.getRoom_name())) {
            ((TextView) binding.secondView).setVisibility(View.VISIBLE);
            ((TextView) binding.secondView).setText(item.getRoom_name().toString());
        } else {
            ((TextView) binding.secondView).setVisibility(View.GONE);
        }

        // With an image, the default icon is hidden and Glide, tied to the card view, loads the
        // picture into the circle view; without one, the icon shows and the circle view is hidden.
        if (!AppUtils.isNullOrEmpty(item.getRoom_image())) {
            ((LinearLayout) binding.firstView).setVisibility(View.GONE);
            ((CircleImageView) binding.thirdView).setVisibility(View.VISIBLE);
            Glide.with(binding.getCardRoot()).load(item.getRoom_image().toString()).into((CircleImageView) binding.thirdView);
        } else {
            ((LinearLayout) binding.firstView).setVisibility(View.VISIBLE);
            ((CircleImageView) binding.thirdView).setVisibility(View.GONE);
        }

        // Non-placeholder values must parse as a long in the same unit as
        // System.currentTimeMillis, which the placeholder branch passes; the match is
        // case-sensitive, so "Timestamp" would reach parseLong and throw. A null time hides the
        // field.
        if (item.getCreated_at() != null) {
            // Placeholder "timestamp" values fall back to the current time
            if (!StringsKt.contains(item.getCreated_at().toString(), "timestamp", false)) {
                ((TextView) binding.fourthView).setText(AppUtils.formatRelativeDate(Long.parseLong(item.getCreated_at().toString())));
            } else {
                ((TextView) binding.fourthView).setText(AppUtils.formatRelativeDate(System.currentTimeMillis()));
            }
        } else {
            ((TextView) binding.fourthView).setVisibility(View.GONE);
        }

        // A new listener per bind gets the adapter and this row's item, so taps act on the item
        // currently shown.
        binding.getCardRoot().setOnClickListener(new com.amplifyframework.devmenu.b_2(this, item, 26));
    }

    public final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        public final CommentBoxBinding binding;

        public ChatRoomViewHolder(android.view.View itemView) {
            super(itemView);
            // i2 always holds the ID being looked up, so the exception below names the first
            // missing child; with no room_image view, for example, the message ends with that ID's
            // resource name.
            int i2 = R.id.default_icon;
            android.widget.LinearLayout layoutResult1 = (android.widget.LinearLayout) ViewBindings.findChildViewById(itemView, R.id.default_icon);
            if (layoutResult1 != null) {
                i2 = R.id.room_image;
                de.hdodenhof.circleimageview.CircleImageView viewResult2 = (de.hdodenhof.circleimageview.CircleImageView) ViewBindings.findChildViewById(itemView, R.id.room_image);
                if (viewResult2 != null) {
                    i2 = R.id.room_name;
                    android.widget.TextView viewResult3 = (android.widget.TextView) ViewBindings.findChildViewById(itemView, R.id.room_name);
                    if (viewResult3 != null) {
                        i2 = R.id.room_time;
                        android.widget.TextView viewResult4 = (android.widget.TextView) ViewBindings.findChildViewById(itemView, R.id.room_time);
                        if (viewResult4 != null) {
                            // The root must be a CardView. Children go in the order default icon,
                            // name, image, time, and onBindViewHolder casts firstView to
                            // LinearLayout, secondView and fourthView to TextView and thirdView to
                            // CircleImageView, so both must agree.
                            this.binding = new CommentBoxBinding((androidx.cardview.widget.CardView) itemView, (Object) layoutResult1, (Object) viewResult3, (Object) viewResult2, (Object) viewResult4, 6);
                            return;
                        }
                    }
                }
            }
            throw new java.lang.NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
        }
    }
}
