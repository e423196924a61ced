// Stands in for Play Billing's ProxyBillingActivity, which shows the store's purchase screen (its BUY_INTENT). With no store behind it, it
// closes as cancelled: no purchase completes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
