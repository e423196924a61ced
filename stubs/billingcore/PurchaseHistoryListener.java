// Stands in for Play Billing's PurchasesResponseListener (as the app's billing code names it): told the purchases the user owns.
package billingcore;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseHistoryListener {
    void handlePurchases(BillingResult billingResult, List<Purchase> purchases);
}
