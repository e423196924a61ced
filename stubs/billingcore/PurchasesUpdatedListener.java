// Stands in for Play Billing's PurchasesUpdatedListener (as the app's billing code names it): told the result of a purchase flow.
package billingcore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void handlePurchaseUpdate(BillingResult billingResult, List<Purchase> purchases);
}
