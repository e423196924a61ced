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
        openPurchase(arg0, arg1, arg2);
    }

    /**
     * Buy Now on paid notes: the payment sheet for them at the price shown ("EMI - " and the instalment when they are
     * sold in instalments; the payment form keeps "EMI - ", which offers pay later); the order stays unpaid until the
     * gateway answers.
     */
    public void openPurchase(String arg0, String arg1, Object arg2) {
        com.tornevo.core.model.DialogPaymentModel dialogPaymentModel = new com.tornevo.core.model.DialogPaymentModel(arg0, com.tornevo.core.model.PurchaseType.StudyMaterial,
                arg1, "", app.alerts.AppConfig.isShowPaymentForm() ? String.valueOf(arg2) : String.valueOf(arg2).replace("EMI - ", ""), "", "", "", 0, 0, "", null, "", null, false, null, null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""));
        showPaymentSheet(dialogPaymentModel, null);
    }

    public void H6(String arg0, String arg1, Object arg2) {
        openPurchase(arg0, arg1, arg2);
    }
}
