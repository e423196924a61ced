package app.callbacks;

/**
 * Screen that lists the user's purchases; the purchase rows open their invoice or certificate through it.
 */
public interface PurchaseListener {
}
