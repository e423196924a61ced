// Stands in for Play Billing's BillingClientStateListener: told when the billing service connection is set up or lost.
package billingcore;

import com.android.billingclient.api.BillingResult;

public interface BillingSetupListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
