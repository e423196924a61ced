// Stand-in for ChatKit's MessagesListAdapter: newest message first; messages whose user id is the sender's are outgoing;
// a MessageContentType.Image with an image url is an image message.
// x is the click listener its callers set, under its shrunk name.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Wrapper of one list item: the item and whether it is selected. */
    public static class Wrapper<D> {
        public D item;
        public boolean isSelected;

        public Wrapper(D item) {
            this.item = item;
        }
    }

    public final String senderId;
    public final MessageHolders holders;
    public final Object imageLoader;
    public final List<Wrapper<M>> items = new ArrayList<>();
    /** Listener the callers set for message clicks. */
    public Object x;
    public RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, Object imageLoader) {
        this.senderId = senderId;
        this.holders = holders == null ? new MessageHolders() : holders;
        this.imageLoader = imageLoader;
    }

    public MessagesListAdapter(String senderId, Object imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public ImageLoader getImageLoader() {
        return imageLoader instanceof ImageLoader ? (ImageLoader) imageLoader : null;
    }

    public void addToStart(M message, boolean scroll) {
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addToEnd(List<M> messages, boolean reverse) {
        List<M> list = new ArrayList<>(messages);
        if (reverse) java.util.Collections.reverse(list);
        int start = items.size();
        for (M m : list) items.add(new Wrapper<>(m));
        notifyItemRangeInserted(start, list.size());
    }

    public List<M> getMessages() {
        List<M> list = new ArrayList<>();
        for (Wrapper<M> w : items) list.add(w.item);
        return list;
    }

    public boolean isOutgoing(Object message) {
        if (message instanceof IMessage && ((IMessage) message).getUser() != null) {
            return String.valueOf(((IMessage) message).getUser().getId()).equals(senderId);
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        Object message = items.get(position).item;
        if (message instanceof MessageContentType.Image && !android.text.TextUtils.isEmpty(((MessageContentType.Image) message).getImageUrl())) {
            return isOutgoing(message) ? MessageHolders.VIEW_TYPE_OUTGOING_IMAGE : MessageHolders.VIEW_TYPE_INCOMING_IMAGE;
        }
        return isOutgoing(message) ? MessageHolders.VIEW_TYPE_OUTGOING_TEXT : MessageHolders.VIEW_TYPE_INCOMING_TEXT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageHolders.HolderConfig config = holders.config(viewType);
        View view = config.layout != 0
                ? LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false)
                : viewType >= MessageHolders.VIEW_TYPE_INCOMING_IMAGE ? new ImageView(parent.getContext()) : new TextView(parent.getContext());
        if (config.layout == 0 && view instanceof ImageView) {
            float dp = parent.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new RecyclerView.LayoutParams((int) (200 * dp), (int) (150 * dp)));
        }
        try {
            try {
                Constructor<?> c = config.holder.getDeclaredConstructor(View.class, Object.class);
                c.setAccessible(true);
                return (RecyclerView.ViewHolder) c.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                Constructor<?> c = config.holder.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (RecyclerView.ViewHolder) c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            return new MessageHolders.DefaultMessageViewHolder(view, config.payload);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageHolders.BaseMessageViewHolder) {
            ((MessageHolders.BaseMessageViewHolder<Object>) holder).imageLoader = getImageLoader();
            ((MessageHolders.BaseMessageViewHolder<Object>) holder).onBind(items.get(position).item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
