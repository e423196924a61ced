// Stand-in for ChatKit's MessageHolders: which view holder class and layout show incoming and outgoing messages.
package com.stfalcon.chatkit.messages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MessageHolders {
    public static final int VIEW_TYPE_INCOMING_TEXT = 1;
    public static final int VIEW_TYPE_OUTGOING_TEXT = 2;
    public static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    public static final int VIEW_TYPE_OUTGOING_IMAGE = 4;

    /** Holder class, layout and payload for one kind of message. */
    public static class HolderConfig {
        public Class<?> holder;
        public int layout;
        public Object payload;

        public HolderConfig(Class<?> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    /** Incoming text. */
    public HolderConfig incomingTextConfig = new HolderConfig(DefaultMessageViewHolder.class, 0);
    /** Outgoing text. */
    public HolderConfig outcomingTextConfig = new HolderConfig(DefaultMessageViewHolder.class, 0);
    /** Incoming image. */
    public HolderConfig incomingImageConfig = new HolderConfig(DefaultMessageViewHolder.class, 0);
    /** Outgoing image. */
    public HolderConfig outcomingImageConfig = new HolderConfig(DefaultMessageViewHolder.class, 0);

    public HolderConfig config(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_OUTGOING_TEXT: return outcomingTextConfig;
            case VIEW_TYPE_INCOMING_IMAGE: return incomingImageConfig;
            case VIEW_TYPE_OUTGOING_IMAGE: return outcomingImageConfig;
            default: return incomingTextConfig;
        }
    }

    /** Base of the view holders a MessageHolders config names; they are made with (View, Object payload) or (View). */
    public abstract static class BaseMessageViewHolder<M> extends RecyclerView.ViewHolder {
        public Object payload;
        /** The adapter's image loader, set before each bind. */
        public com.stfalcon.chatkit.commons.ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView) {
            super(itemView);
        }

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(M message);
    }

    /** Shows a message's text, or an image message's picture, when no layout was given. */
    public static class DefaultMessageViewHolder extends BaseMessageViewHolder<Object> {
        public DefaultMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(Object message) {
            if (itemView instanceof android.widget.ImageView && imageLoader != null) {
                imageLoader.loadImage((android.widget.ImageView) itemView, ((com.stfalcon.chatkit.commons.models.MessageContentType.Image) message).getImageUrl());
            }
            if (itemView instanceof TextView) {
                String text = message instanceof com.stfalcon.chatkit.commons.models.IMessage
                        ? ((com.stfalcon.chatkit.commons.models.IMessage) message).getText() : String.valueOf(message);
                ((TextView) itemView).setText(text);
            }
        }
    }
}
