package com.tornevo.core.activity;

import android.os.Bundle;

/** Scan QR screen. */
public class ScanQRActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Scan QR"));
        showMessage(getTitleExtra("Scan QR"));
    }
}
