/*
 * Lists live-chat messages, each showing the poster's name, the comment and, when present, the
 * formatted posting time. The constructor and updateList store the given list by reference, and
 * updateList then redraws every row because no change to a single item is signalled. Each view
 * holder resolves its five child views once, when it is created, and throws if any is absent, so
 * binding can read them without checks.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TestScreenBinding;
import app.util.DateFormatUtils;
import views.ViewInflater;
import com.tornevo.core.model.LiveChatModel;
import com.edudrive.exampur.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import androidx.viewbinding.ViewBindings;

public final class LiveChatAdapter extends RecyclerView.Adapter {
    /**
     * Replaced wholesale by updateList. getItemCount and binding read it directly, so it must not
     * be null.
     */
    public List<LiveChatModel> items;

    public LiveChatAdapter(List<LiveChatModel> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LiveChatViewHolder liveChatViewHolder = (LiveChatViewHolder) viewHolder;
        LiveChatModel liveChatModel = this.items.get(i);
        TestScreenBinding binding = liveChatViewHolder.binding;
        ((TextView) binding.footer).setText(liveChatModel.getUserName());
        ((TextView) binding.header).setText(liveChatModel.getUserComment());
        // The time view is shown or hidden explicitly on every bind, because a recycled holder
        // keeps the visibility set for an earlier message.
        if (liveChatModel.getPostedAt() != null) {
            ((TextView) binding.bottomBar).setVisibility(View.VISIBLE);
            ((TextView) binding.bottomBar).setText(DateFormatUtils.formatTimeString(liveChatModel.getPostedAt().toString()));
        } else {
            ((TextView) binding.bottomBar).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LiveChatViewHolder(ViewInflater.inflate(viewGroup, R.layout.browser_live_chat_item_layout, viewGroup, false, "inflate(...)"));
    }

    public final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        public final TestScreenBinding binding;

        public LiveChatViewHolder(View view) {
            super(view);
            // i follows each lookup so the exception names the first missing child. For example,
            // if the comment and the layout were found but the name was not, the name id is
            // reported.
            int i = R.id.comment;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
            if (textView != null) {
                i = R.id.live_chat_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.live_chat_layout);
                if (constraintLayout != null) {
                    i = R.id.name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                    if (textView2 != null) {
                        i = com.razorpay.R.id.time;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.time);
                        if (textView3 != null) {
                            i = R.id.user_image;
                            CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(view, R.id.user_image);
                            if (circularImageView != null) {
                                this.binding = new TestScreenBinding((CardView) view, textView, constraintLayout, textView2, textView3, circularImageView, 4);
                                return;
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Swaps in a new list whose owner is still the caller, so later edits to that list appear only
     * after the next notification.
     */
    public final void updateList(List<LiveChatModel> list) {
        this.items = list;
        // Rebinds every visible row and gives up item animations, since no diff is computed.
        notifyDataSetChanged();
    }
}
