// Stand-in for BharatX's pay-later service (buy now, pay later), which the app's server asks for a transaction and whose
// hosted checkout page the app opens. BharatX's servers cannot be reached: the page says pay later is unavailable and no
// transaction is ever completed (paid).
package tech.bharatx.checkout;

import java.util.Locale;
import java.util.Map;

public final class BharatXCheckout {
    private static final Map<String, String> TRANSACTIONS = java.util.Collections.synchronizedMap(new java.util.HashMap<>());

    private BharatXCheckout() {
    }

    /** Opens a transaction of amountPaise for the phone; returns the address of its checkout page under base. */
    public static String createTransaction(String transactionId, long amountPaise, String phone, String base) {
        TRANSACTIONS.put(transactionId, String.format(Locale.ROOT, "%.2f", amountPaise / 100.0) + " for " + phone);
        return base + "bharatx/" + transactionId;
    }

    /** The checkout page of a transaction: it is never completed. */
    public static String page(String transactionId) {
        String transaction = TRANSACTIONS.get(transactionId);
        return "<html><body><h3>BharatX</h3><p>" + (transaction == null ? "Unknown transaction"
                : "Pay later is not available: the payment of Rs " + transaction + " was not completed") + ".</p></body></html>";
    }
}
