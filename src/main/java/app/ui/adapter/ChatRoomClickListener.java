/*
 * Click listener that reports the id of the chat item a holder carries to its owner's listener.
 */
package app.ui.adapter;

import android.view.View;

public final class ChatRoomClickListener implements View.OnClickListener {
    public final int actionType;
    public final ChatCallbackOwner owner;
    public final ChatCallbackOwner.ChatCallbackHolder holder;

    public ChatRoomClickListener(ChatCallbackOwner owner, ChatCallbackOwner.ChatCallbackHolder holder, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(android.view.View view) {
        // Every actionType, 0 or not, takes the same path; holder.item is read when the tap
        // happens, so a rebound holder reports its current item.
        switch (actionType) {
            case 0:
                owner.listener.onChatClicked(holder.item.getId());
                return;
            default:
                owner.listener.onChatClicked(holder.item.getId());
                return;
        }
    }
}
