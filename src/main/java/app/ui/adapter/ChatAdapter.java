/*
 * Lists live chat messages, binding each LiveChatModel's user name, comment and, when present, its
 * posting time formatted by DateFormatUtils. setMessages swaps the whole list and redraws every
 * row, and rows are inflated from element_overlay_chat with the context given to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatUtils;
import com.tornevo.core.model.LiveChatModel;
import com.edudrive.exampur.R;
import logging.Logger2;

import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    public List<LiveChatModel> messages;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.element_overlay_chat, parent, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each message spans the list
        // and grows with its text.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new ChatViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatViewHolder holder = (ChatViewHolder) viewHolder;
        LiveChatModel chatMessage = this.messages.get(position);

        // Writes each bound message's toString() to Logger2, again on every rebind while
        // scrolling.
        Logger2.log(chatMessage.toString());
        holder.userNameView.setText(chatMessage.getUserName());
        holder.userCommentView.setText(chatMessage.getUserComment());

        // Visibility is reset first because holders are recycled: a row hidden for a message
        // without a time would otherwise stay hidden for the next message.
        holder.postedTimeView.setVisibility(View.VISIBLE);
        if (chatMessage.getPostedAt() != null)
            holder.postedTimeView.setText(DateFormatUtils.formatTimeString(String.valueOf(chatMessage.getPostedAt())));
        else holder.postedTimeView.setVisibility(View.GONE);
    }

    public final void setMessages(List<LiveChatModel> messages) {
        this.messages = messages;
        // The list reference is replaced rather than copied, and every row is rebound; a null list
        // makes getItemCount throw.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    public ChatAdapter(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    public static final class ChatViewHolder
    extends RecyclerView.ViewHolder {
        public TextView userNameView;
        public TextView userCommentView;
        public TextView postedTimeView;

        public ChatViewHolder(View itemView) {
            super(itemView);
            this.userNameView = (TextView) itemView.findViewById(R.id.name);
            this.userCommentView = (TextView) itemView.findViewById(R.id.comment);
            this.postedTimeView = (TextView) itemView.findViewById(com.razorpay.R.id.time);
        }
    }
}
