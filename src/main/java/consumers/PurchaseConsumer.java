package consumers;

/** Shared stateless callback instance that the chat lists and the billing helper hand to their libraries. */
public final class PurchaseConsumer {
    public static final PurchaseConsumer INSTANCE = new PurchaseConsumer();
    public static final PurchaseConsumer DEFAULT = INSTANCE;

    private PurchaseConsumer() {
    }

    /** Consume answer for a purchase token: logged; a failed consume leaves the purchase owned. */
    public void onConsumeError(com.android.billingclient.api.BillingResult result, String purchaseToken) {
        android.util.Log.d("PurchaseConsumer", "Consume " + purchaseToken + ": " + result.a + " | " + result.b);
    }
}
