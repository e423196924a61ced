package consumers;

/** Shared stateless callback instance that the chat lists and the billing helper hand to their libraries. */
public final class PurchaseConsumer {
    public static final PurchaseConsumer INSTANCE = new PurchaseConsumer();
    public static final PurchaseConsumer DEFAULT = INSTANCE;

    private PurchaseConsumer() {
    }
}
