package com.tornevo.core.utils;

import android.view.View;

/** Chat list row for a message the user sent; the message holders of the chat screens create it with the row view and their payload. */
public class AdminChatOutgoingMessageViewHolder extends CustomIncomingMessageViewHolder {
    public AdminChatOutgoingMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    public AdminChatOutgoingMessageViewHolder(View itemView) {
        super(itemView);
    }
}
