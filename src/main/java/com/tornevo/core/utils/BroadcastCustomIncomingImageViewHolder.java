package com.tornevo.core.utils;

import android.view.View;

/** Chat list row for an image message (its caption; a tap opens the attachment); the message holders of the chat screens create it with the row view and their payload. */
public class BroadcastCustomIncomingImageViewHolder extends CustomIncomingMessageViewHolder {
    public BroadcastCustomIncomingImageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    public BroadcastCustomIncomingImageViewHolder(View itemView) {
        super(itemView);
    }
}
