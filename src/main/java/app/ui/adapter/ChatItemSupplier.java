/*
 * Kotlin no-argument function kept as one shared instance; each invoke builds a fresh
 * ChatRoomDiffer, and FolderChatAdapter hands INSTANCE to LazyKt.lazy for its diff callback.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatItemSupplier extends Lambda implements Function0 {
    public static final ChatItemSupplier INSTANCE;

    public ChatItemSupplier() {
        super(0);
    }

    static {
        ChatItemSupplier chatItemSupplier = new ChatItemSupplier();
        INSTANCE = chatItemSupplier;
    }

    @Override
    public final Object invoke() {
        return new ChatRoomDiffer();
    }
}
