/*
 * Opens one document of a purchase, chosen by the action code. Actions 0, 1 and 4 open the
 * certificate URL. Actions 2, 5 and any other value open the invoice URL. Action 3 opens the first
 * note's PDF in PdfViewerActivity. URLs go through the owner's listener, which is cast to
 * BaseEmptyView on each tap, so that listener must implement it.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedPDFDynamicNotesModel;

import app.callbacks.BaseEmptyView;

public final class PurchaseActionListener implements View.OnClickListener {
    public final int action;
    public final PurchaseAdapter owner;
    public final MyPurchaseModel purchase;

    public PurchaseActionListener(PurchaseAdapter purchaseAdapter, MyPurchaseModel myPurchaseModel, int action) {
        this.action = action;
        this.owner = purchaseAdapter;
        this.purchase = myPurchaseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                ((BaseEmptyView) this.owner.listener).openUrl(this.purchase.getInvoiceURL());
                return;
            }
            case 5: {
                ((BaseEmptyView) this.owner.listener).openUrl(this.purchase.getInvoiceURL());
                return;
            }
            case 4: {
                ((BaseEmptyView) this.owner.listener).openUrl(this.purchase.getCertificateUrl());
                return;
            }
            case 3: {
                Intent intent = new Intent(this.owner.context, PdfViewerActivity.class);
                // Action 3 needs at least one note, and notes.get(0) must be a
                // PurchasedPDFDynamicNotesModel. The same element supplies the url, title and
                // save_flag extras.
                intent.putExtra("url", ((PurchasedPDFDynamicNotesModel) this.purchase.getNotes().get(0)).getPdfLink());
                intent.putExtra("title", ((PurchasedPDFDynamicNotesModel) this.purchase.getNotes().get(0)).getTitle());
                intent.putExtra("save_flag", ((PurchasedPDFDynamicNotesModel) this.purchase.getNotes().get(0)).getSaveFlag());
                this.owner.context.startActivity(intent);
                return;
            }
            case 2: {
                ((BaseEmptyView) this.owner.listener).openUrl(this.purchase.getInvoiceURL());
                return;
            }
            case 1: {
                ((BaseEmptyView) this.owner.listener).openUrl(this.purchase.getCertificateUrl());
                return;
            }
            // Case 0 leaves the switch and reaches the certificate call below.
            case 0: 
        }
        ((BaseEmptyView) this.owner.listener).openUrl(this.purchase.getCertificateUrl());
    }
}
