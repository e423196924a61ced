package app.ui.adapter;

import functions.ValueFactory;
import lambdas.BaseLambda;

public final class ChatItemSupplier extends BaseLambda implements ValueFactory {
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
