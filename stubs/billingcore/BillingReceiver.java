// Stands in for Play Billing's purchases-updated broadcast receiver: turns the store's PURCHASES_UPDATED broadcast into a call to the
// purchases-updated listener (response code, debug message and the purchases listed in the broadcast).
package billingcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import bindings.LoadingItemBinding;

public final class BillingReceiver extends BroadcastReceiver {
    public final LoadingItemBinding owner;
    public final PurchasesUpdatedListener listener;
    public boolean registered;

    public BillingReceiver(LoadingItemBinding owner, PurchasesUpdatedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            Log.w("BillingBroadcastManager", "Bundle is null.");
            if (listener != null) listener.handlePurchaseUpdate(new BillingResult(6, "An internal error occurred."), null);
            return;
        }
        Object code = extras.get("RESPONSE_CODE");
        int responseCode = code instanceof Integer ? (Integer) code : (code == null ? 0 : 6);
        Object message = extras.get("DEBUG_MESSAGE");
        BillingResult result = new BillingResult(responseCode, message == null ? "" : message.toString());
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null) {
            String single = extras.getString("INAPP_PURCHASE_DATA");
            if (single != null) {
                data = new ArrayList<>();
                data.add(single);
                signatures = new ArrayList<>();
                signatures.add(extras.getString("INAPP_DATA_SIGNATURE"));
            }
        }
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                try {
                    purchases.add(new Purchase(data.get(i), signatures != null && i < signatures.size() ? signatures.get(i) : null));
                } catch (JSONException e) {
                    Log.w("BillingBroadcastManager", "Got an exception trying to decode the purchase!", e);
                }
            }
        }
        if (listener != null) listener.handlePurchaseUpdate(result, purchases.isEmpty() ? null : purchases);
    }
}
