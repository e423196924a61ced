// Stands in for Play Billing's timeout action of the owned-purchases query: answers "timeout communicating with service", no purchases.
package billingcore;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;

public final class PurchasesTimeoutTask implements Runnable {
    public final a_2 client;
    public final PurchaseHistoryListener listener;
    public final int kind;

    public PurchasesTimeoutTask(a_2 client, PurchaseHistoryListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.f.logFailure("timeout 9");
        listener.handlePurchases(f_2.k, new ArrayList<>());
    }
}
