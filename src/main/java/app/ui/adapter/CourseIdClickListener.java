/*
 * Passes a click on a row to the owner's callback with the id of the holder's current item: mode 0
 * calls onPrimaryAction and any other mode calls onSecondaryAction.
 */
package app.ui.adapter;

import android.view.View;

public final class CourseIdClickListener implements View.OnClickListener {

    public final int mode;
    public final ChatCallbackOwner owner;
    public final ChatCallbackOwner.ChatCallbackHolder holder;

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0 -> {
                ChatCallbackOwner owner = this.owner;
                ChatCallbackOwner.ChatCallbackHolder holder = this.holder;
                // The item is read from the holder at click time, so a holder that has been
                // rebound to another item reports that item's id.
                owner.callback.onPrimaryAction(holder.item.getId());
            }
            default -> {
                ChatCallbackOwner owner = this.owner;
                ChatCallbackOwner.ChatCallbackHolder holder = this.holder;
                owner.callback.onSecondaryAction(holder.item.getId());
            }
        }

    }

    public CourseIdClickListener(ChatCallbackOwner owner,
                                 ChatCallbackOwner.ChatCallbackHolder chatCallbackHolder,
                                 int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = chatCallbackHolder;
    }
}
