package app.binding;

/** Holder of the live player's chat panel: its LiveChatLayoutBinding (chat list and input, pinned message, show / hide label, bottom bars). */
public final class LiveChatHolderBinding {
    public final Object binding;

    public LiveChatHolderBinding(Object binding) {
        this.binding = binding;
    }
}
