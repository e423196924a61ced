// Stands in for Play Billing's SkuDetails (the pre-ProductDetails product record), read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
    }

    public String getSku() { return b.optString("productId"); }

    public String getType() { return b.optString("type"); }
}
