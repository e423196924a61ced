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

    /** Holder class, layout and payload for one kind of message (HolderConfig under its shrunk name). */
    public static class g_2 {
        public Class<?> a;
        public int b;
        public Object c;

        public g_2(Class<?> holder, int layout) {
            this.a = holder;
            this.b = layout;
        }
    }

    /** Incoming text. */
    public g_2 c = new g_2(DefaultMessageViewHolder.class, 0);
    /** Outgoing text. */
    public g_2 d = new g_2(DefaultMessageViewHolder.class, 0);
    /** Incoming image. */
    public g_2 e = new g_2(DefaultMessageViewHolder.class, 0);
    /** Outgoing image. */
    public g_2 f = new g_2(DefaultMessageViewHolder.class, 0);

    public g_2 config(int viewType) {
        switch (viewType) {
            case VIEW_TYPE_OUTGOING_TEXT: return d;
            case VIEW_TYPE_INCOMING_IMAGE: return e;
            case VIEW_TYPE_OUTGOING_IMAGE: return f;
            default: return c;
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
                imageLoader.d((android.widget.ImageView) itemView, ((com.stfalcon.chatkit.commons.models.MessageContentType.Image) message).getImageUrl());
            }
            if (itemView instanceof TextView) {
                String text = message instanceof com.stfalcon.chatkit.commons.models.IMessage
                        ? ((com.stfalcon.chatkit.commons.models.IMessage) message).getText() : String.valueOf(message);
                ((TextView) itemView).setText(text);
            }
        }
    }
}
