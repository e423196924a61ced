// Stands in for Play Billing's BillingResult (com.android.billingclient.api.BillingResult): a response code (a) and debug message (b).
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b = "";

    public BillingResult() {}

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() { return a; }

    public String getDebugMessage() { return b; }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
