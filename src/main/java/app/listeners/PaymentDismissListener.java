package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.PaymentFormActivity;

/** The payment sheet of the payment form closed: a coupon applied in it no longer holds. */
public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentFormActivity activity;
    public final int kind;

    public PaymentDismissListener(PaymentFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.paymentViewModel.resetDiscountModel();
        this.activity.customPaymentViewModel.resetDiscountModel();
    }
}
