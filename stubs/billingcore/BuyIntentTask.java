// Stands in for Play Billing's buy-intent request with extra params. With no binding to the store's billing protocol the reply
// bundle carries response code 3 (billing unavailable) and no BUY_INTENT, so no purchase flow starts.
package billingcore;

import android.os.Bundle;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class BuyIntentTask implements Callable<Object> {
    public final a_2 client;
    public final int apiVersion;
    public final String sku;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extras;

    public BuyIntentTask(a_2 client, int apiVersion, String sku, String productType, BillingFlowParams params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Object call() {
        Bundle reply = new Bundle();
        reply.putInt("RESPONSE_CODE", f_2.c.a);
        reply.putString("DEBUG_MESSAGE", f_2.c.b);
        return reply;
    }
}
