// Stand-in for ChatKit's MessagesList: a RecyclerView showing a MessagesListAdapter newest-at-bottom.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context) { super(context); }
    public MessagesList(Context context, AttributeSet attrs) { super(context, attrs); }

    public <M> void setAdapter(MessagesListAdapter<M> adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layoutManager);
        adapter.layoutManager = layoutManager;
        super.setAdapter(adapter);
    }
}
