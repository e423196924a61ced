// Stands in for Play Billing's ProductDetails: a product read from its JSON (productId c, type d, token f, serialized doc id g).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String a;
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    private final OneTimePurchaseOfferDetails oneTimeOffer;

    public ProductDetails(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        if (c.isEmpty()) throw new IllegalArgumentException("Product id cannot be empty.");
        if (d.isEmpty()) throw new IllegalArgumentException("Product type cannot be empty.");
        this.e = b.optString("title");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOffer = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    /** The one-time purchase offer, or null for subscriptions. */
    public OneTimePurchaseOfferDetails a() {
        return oneTimeOffer;
    }

    /** The package the product belongs to. */
    public String b() {
        return b.optString("packageName");
    }

    public String getProductId() { return c; }

    public String getProductType() { return d; }

    public String getTitle() { return e; }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + a + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final String b;
        public final long c;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("offerIdToken");
            this.b = json.optString("formattedPrice");
            this.c = json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() { return b; }

        public long getPriceAmountMicros() { return c; }
    }
}
