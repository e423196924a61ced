package com.tornevo.core.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Chat list row for a received message (a tap on an attachment opens it); the message holders of the chat screens create it with the row view and their payload. */
public class CustomIncomingMessageViewHolder extends com.stfalcon.chatkit.messages.MessageHolders.BaseMessageViewHolder<Object> {
    public Object message;

    public CustomIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    public CustomIncomingMessageViewHolder(View itemView) {
        this(itemView, null);
    }

    /** Keeps the message and shows its text in the row's first TextView. */
    @Override
    public void onBind(Object message) {
        this.message = message;
        TextView textView = findText(itemView);
        if (textView != null && message != null) {
            textView.setText(message.toString());
        }
    }

    public static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
