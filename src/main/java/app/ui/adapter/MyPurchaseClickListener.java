/*
 * Turns a tap on a purchase row into one of five outcomes chosen by action. Actions 0, 1 and 4
 * open the invoice URL, and 3, 6 and any unlisted value open the certificate URL, both through the
 * adapter's listener cast to DocumentViewerActivity. Action 2 opens the first study material in
 * PdfViewerActivity, 5 opens the first order's tracking link with a VIEW intent, and 7 starts
 * NewTestTitleActivity for the first test series, marked as purchased.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

import app.callbacks.PurchaseListener;
import app.ui.DocumentViewerActivity;

public final class MyPurchaseClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 through 7 are listed cases and any other value behaves like 3 and
     * 6.
     */
    public final int action;
    public final MyPurchaseModel purchase;
    public final PurchaseAdapter adapter;

    public MyPurchaseClickListener(PurchaseAdapter purchaseAdapter, MyPurchaseModel myPurchaseModel, int i) {
        this.action = i;
        this.adapter = purchaseAdapter;
        this.purchase = myPurchaseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PurchaseAdapter purchaseAdapter = this.adapter;
                MyPurchaseModel myPurchaseModel = this.purchase;
                PurchaseListener purchaseListener = purchaseAdapter.listener;
                String invoiceURL = myPurchaseModel.getInvoiceURL();
                // The listener must be a DocumentViewerActivity; any other PurchaseListener makes
                // this cast, and the same cast in the other document cases, throw
                // ClassCastException.
                DocumentViewerActivity documentViewerActivity = (DocumentViewerActivity) purchaseListener;
                documentViewerActivity.openDocument(invoiceURL);
                return;
            case 1:
                PurchaseAdapter purchaseAdapter2 = this.adapter;
                MyPurchaseModel myPurchaseModel2 = this.purchase;
                PurchaseListener purchaseListener2 = purchaseAdapter2.listener;
                String invoiceURL2 = myPurchaseModel2.getInvoiceURL();
                DocumentViewerActivity documentViewerActivity2 = (DocumentViewerActivity) purchaseListener2;
                documentViewerActivity2.openDocument(invoiceURL2);
                return;
            case 2:
                PurchaseAdapter purchaseAdapter3 = this.adapter;
                MyPurchaseModel myPurchaseModel3 = this.purchase;
                Context context = purchaseAdapter3.context;
                Intent intent = new Intent(purchaseAdapter3.context, PdfViewerActivity.class);
                // The study material list must hold at least one item, or get(0) throws
                // IndexOutOfBoundsException; url, title and save_flag all come from that first
                // item.
                intent.putExtra("url", myPurchaseModel3.getStudymaterial().get(0).getPdfLink());
                intent.putExtra("title", myPurchaseModel3.getStudymaterial().get(0).getTitle());
                intent.putExtra("save_flag", myPurchaseModel3.getStudymaterial().get(0).getSaveFlag());
                context.startActivity(intent);
                return;
            case 3:
                PurchaseAdapter purchaseAdapter4 = this.adapter;
                MyPurchaseModel myPurchaseModel4 = this.purchase;
                PurchaseListener purchaseListener3 = purchaseAdapter4.listener;
                String certificateUrl = myPurchaseModel4.getCertificateUrl();
                DocumentViewerActivity documentViewerActivity3 = (DocumentViewerActivity) purchaseListener3;
                documentViewerActivity3.openDocument(certificateUrl);
                return;
            case 4:
                PurchaseAdapter purchaseAdapter5 = this.adapter;
                MyPurchaseModel myPurchaseModel5 = this.purchase;
                PurchaseListener purchaseListener4 = purchaseAdapter5.listener;
                String invoiceURL3 = myPurchaseModel5.getInvoiceURL();
                DocumentViewerActivity documentViewerActivity4 = (DocumentViewerActivity) purchaseListener4;
                documentViewerActivity4.openDocument(invoiceURL3);
                return;
            case 5:
                PurchaseAdapter purchaseAdapter6 = this.adapter;
                MyPurchaseModel myPurchaseModel6 = this.purchase;
                Context context2 = purchaseAdapter6.context;
                // Needs at least one order; the tracking link is parsed as given, and
                // startActivity throws ActivityNotFoundException when no app accepts the VIEW
                // intent.
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel6.getOrders().get(0).getTracking_link())));
                return;
            case 6:
                PurchaseAdapter purchaseAdapter7 = this.adapter;
                MyPurchaseModel myPurchaseModel7 = this.purchase;
                PurchaseListener purchaseListener5 = purchaseAdapter7.listener;
                String certificateUrl2 = myPurchaseModel7.getCertificateUrl();
                DocumentViewerActivity documentViewerActivity5 = (DocumentViewerActivity) purchaseListener5;
                documentViewerActivity5.openDocument(certificateUrl2);
                return;
            case 7:
                PurchaseAdapter purchaseAdapter8 = this.adapter;
                MyPurchaseModel myPurchaseModel8 = this.purchase;
                Context context3 = purchaseAdapter8.context;
                Intent intent2 = new Intent(purchaseAdapter8.context, NewTestTitleActivity.class);
                // The first test series' exam and id become courseid and testid; isPurchased is
                // sent as the string "1", not a boolean, and an empty series list throws
                // IndexOutOfBoundsException.
                intent2.putExtra("courseid", myPurchaseModel8.getTestseries().get(0).getExam());
                intent2.putExtra("testid", myPurchaseModel8.getTestseries().get(0).getId());
                intent2.putExtra("isPurchased", "1");
                context3.startActivity(intent2);
                return;
            default:
                PurchaseAdapter purchaseAdapter9 = this.adapter;
                MyPurchaseModel myPurchaseModel9 = this.purchase;
                PurchaseListener purchaseListener6 = purchaseAdapter9.listener;
                String certificateUrl3 = myPurchaseModel9.getCertificateUrl();
                DocumentViewerActivity documentViewerActivity6 = (DocumentViewerActivity) purchaseListener6;
                documentViewerActivity6.openDocument(certificateUrl3);
                return;
        }
    }
}
