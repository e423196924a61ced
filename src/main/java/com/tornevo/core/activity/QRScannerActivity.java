package com.tornevo.core.activity;

import android.os.Bundle;

/** QR Scanner screen. */
public class QRScannerActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("QR Scanner"));
        showMessage(getTitleExtra("QR Scanner"));
    }
}
