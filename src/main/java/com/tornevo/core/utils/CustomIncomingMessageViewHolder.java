package com.tornevo.core.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.ChatItemClickListener;
import app.util.AppUtils;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.tornevo.core.model.AUUIChatModel;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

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

    /**
     * Keeps the message and shows its text in the row's first TextView, an image message's picture in the row's image
     * and an audio message in the row's audio player, which the payload (the chat's ChatItemClickListener) is handed.
     */
    @Override
    public void onBind(Object message) {
        this.message = message;
        TextView textView = findText(itemView);
        if (textView != null && message != null) {
            textView.setText(message.toString());
        }
        View image = itemView.findViewById(com.edudrive.exampur.R.id.image);
        if (image != null && imageLoader != null && message instanceof MessageContentType.Image) {
            imageLoader.loadImage((ImageView) image, ((MessageContentType.Image) message).getImageUrl());
        }
        VoicePlayerView audioPlayer = itemView.findViewById(com.edudrive.exampur.R.id.audio_player);
        if (audioPlayer != null && message instanceof AUUIChatModel) {
            boolean audio = "audio".equalsIgnoreCase(((AUUIChatModel) message).getType()) && !AppUtils.isNullOrEmpty(((AUUIChatModel) message).getUrl());
            audioPlayer.setVisibility(audio ? View.VISIBLE : View.GONE);
            if (audio) {
                audioPlayer.setAudio(((AUUIChatModel) message).getUrl());
                ((ChatItemClickListener) payload).onChatItemClick(itemView, (AUUIChatModel) message);
            }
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
