package com.tornevo.core.activity;

import android.os.Bundle;

/** View Invoice screen. */
public class ViewInvoiceActivity extends BaseViewActivity {
    public String url;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("View Invoice"));
        showMessage(getTitleExtra("View Invoice"));
    }

    public void onDownloadStarted() {
    }
}
