package com.tornevo.core.activity;

import android.os.Bundle;

/** PDF Dynamic Category screen: shows PdfNotesFragment with the extras (category) as its arguments. */
public class PDFDynamicCategoryActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("PDF Dynamic Category"));
        showFragment("app.ui.PdfNotesFragment");
    }

    public void showPurchaseDialog(String arg0, String arg1, Object arg2) {
    }

    public void openPurchase(String arg0, String arg1, Object arg2) {
    }

    public void F6(String arg0, String arg1, Object arg2) {
    }
}
