// Stands in for the billing result type as R8 named it in some callbacks (c_2): the same response code (a) and debug message (b) as BillingResult.
package com.android.billingclient.api;

public class c_2 extends BillingResult {
    public c_2() {}

    public c_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
