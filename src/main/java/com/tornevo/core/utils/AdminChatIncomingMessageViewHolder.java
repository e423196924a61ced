package com.tornevo.core.utils;

import android.view.View;

/** Chat list row for a received message (a tap on an attachment opens it); the message holders of the chat screens create it with the row view and their payload. */
public class AdminChatIncomingMessageViewHolder extends CustomIncomingMessageViewHolder {
    public AdminChatIncomingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    public AdminChatIncomingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
