package app.listeners;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.BaseViewModel;
import com.tornevo.core.viewmodel.BharatXViewModel;

import app.util.AppUtils;
import app.util.UserSession;

/** The payment sheet of the payment form: pay by QR code (0), pay later with BharatX (1), apply the coupon typed (2). */
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PaymentFormActivity activity;
    public final int kind;

    public PaymentOptionClickListener(PaymentFormActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PaymentFormActivity activity = this.activity;
        CustomOrderModel order = activity.customOrderModel;
        switch (this.kind) {
            case 0:
                activity.paymentDialog.dismiss();
                activity.customPaymentViewModel.createQRCode(activity, order);
                return;
            case 1: {
                activity.paymentDialog.dismiss();
                UserSession session = UserSession.getInstance();
                int itemId;
                try {
                    itemId = Integer.parseInt(order.getItemId());
                } catch (NumberFormatException e) {
                    itemId = 0;
                }
                String couponCode = activity.customPaymentViewModel.getSelectedDiscountModel() != null ? activity.customPaymentViewModel.getSelectedDiscountModel().getCouponCode() : "";
                activity.showProgress();
                new ViewModelProvider(activity).get(BharatXViewModel.class).createTransaction(BaseViewModel.toPaise(order.getPrice()),
                        session.getEmail(), session.getName(), session.getPhone(), order.getItemType(), itemId, "", couponCode, activity);
                return;
            }
            default: {
                String couponCode = activity.paymentsBinding.couponInput.getText().toString().trim();
                if (AppUtils.isNullOrEmpty(couponCode)) {
                    activity.showToast(activity.getString(com.edudrive.exampur.R.string.coupon_alert));
                    return;
                }
                activity.showProgress();
                activity.customPaymentViewModel.applyDiscount(activity, new DiscountRequestModel(couponCode, "", String.valueOf(order.getItemType()), order.getItemId()));
                return;
            }
        }
    }
}
