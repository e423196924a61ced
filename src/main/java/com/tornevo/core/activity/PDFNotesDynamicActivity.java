package com.tornevo.core.activity;

import android.os.Bundle;

/** PDF Notes Dynamic screen: shows PdfNotesFragment with the extras (is_notification, title, id) as its arguments. */
public class PDFNotesDynamicActivity extends BaseViewActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("PDF Notes Dynamic"));
        showFragment("app.ui.PdfNotesFragment");
    }

    public void showPurchaseDialog(String arg0, String arg1, Object arg2) {
    }

    public void openPurchase(String arg0, String arg1, Object arg2) {
    }

    public void H6(String arg0, String arg1, Object arg2) {
    }
}
