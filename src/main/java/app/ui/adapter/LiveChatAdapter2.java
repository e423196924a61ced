/*
 * Displays live chat messages in a RecyclerView, one row per LiveChatModel, using a list kept by
 * reference from the caller. Each bind sets the name, the comment and an optional time, then sets
 * the background and text colours in every branch so a recycled row does not keep another
 * message's highlight. clearMessages empties that same shared list and redraws.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateFormatUtils;
import com.tornevo.core.model.LiveChatModel;
import com.edudrive.exampur.R;

import java.util.List;

public final class LiveChatAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public List<LiveChatModel> messages;

    public LiveChatAdapter2(Context context, List<LiveChatModel> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.element_live_chat, parent, false);
        // Replaces the inflated params so each row spans the list's width and wraps its content
        // height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        return new LiveChatViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveChatViewHolder chatHolder = (LiveChatViewHolder) holder;
        // get throws for an out-of-range position, and getUserId on this message must be non-null
        // for the highlight check below.
        LiveChatModel message = this.messages.get(position);

        chatHolder.name.setText(message.getUserName());
        chatHolder.comment.setText(message.getUserComment());
        if (message.getPostedAt() != null) {
            chatHolder.time.setVisibility(View.VISIBLE);
            // The posted value is converted with String.valueOf before formatting.
            chatHolder.time.setText(DateFormatUtils.formatTimeString(String.valueOf(message.getPostedAt())));
        }
        else{
            chatHolder.time.setVisibility(View.GONE);
        }

        // A user id of "-1" marks a highlighted message
        if(message.getUserId().equals("-1")){
            chatHolder.root.setBackgroundColor(context.getResources().getColor(R.color.live_chat_highlight));
        }else{
            chatHolder.root.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // Text colours are the same on every row, whether or not it is highlighted.
        chatHolder.comment.setTextColor(context.getResources().getColor(R.color.black));
        chatHolder.time.setTextColor(context.getResources().getColor(R.color.black));
        chatHolder.name.setTextColor(context.getResources().getColor(R.color.green_900));
    }

    public static final class LiveChatViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * these lookups happen.
         */
        public ConstraintLayout root = itemView.findViewById(R.id.live_chat_layout);
        public TextView name = itemView.findViewById(R.id.name);
        public TextView comment = itemView.findViewById(R.id.comment);
        public TextView time = itemView.findViewById(com.razorpay.R.id.time);

        public LiveChatViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    public final void clearMessages(){
        // Clears the caller's list as well, since the adapter holds the same reference.
        this.messages.clear();
        notifyDataSetChanged();
    }
}
