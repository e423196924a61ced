// Stands in for two Play Billing store requests: the owned-purchases query (kind 1, answered to a PurchaseHistoryListener) and the
// plain buy-intent request (kind 0, answers a reply bundle). With no binding to the store's billing protocol, the query answers
// "billing unavailable" with no purchases and the buy-intent reply carries response code 3 (billing unavailable) and no intent.
package billingcore;

import android.os.Bundle;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PurchasesQueryTask implements Callable<Object> {
    public final a_2 client;
    public final String sku;
    public final String productType;
    public final PurchaseHistoryListener listener;
    public final int kind;

    public PurchasesQueryTask(a_2 client, String productType, PurchaseHistoryListener listener, int kind) {
        this.client = client;
        this.sku = null;
        this.productType = productType;
        this.listener = listener;
        this.kind = kind;
    }

    public PurchasesQueryTask(a_2 client, String sku, String productType, int kind) {
        this.client = client;
        this.sku = sku;
        this.productType = productType;
        this.listener = null;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (listener != null) {
            client.c.post(() -> listener.handlePurchases(f_2.c, new ArrayList<>()));
            return null;
        }
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", f_2.c.a);
        reply.putString("DEBUG_MESSAGE", f_2.c.b);
        return reply;
    }
}
