package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.PaymentsDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Payment Form screen. */
public class PaymentFormActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.BharatXView {
    public static int DEFAULT_INDEX;
    public Binding binding;
    public String selectedState;
    public CustomOrderModel customOrderModel;
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public CustomPaymentViewModel customPaymentViewModel;
    public CustomPaymentViewModel discountViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        discountViewModel = customPaymentViewModel;
        setContentContainer(getTitleExtra("Payment Form"));
        showMessage(getTitleExtra("Payment Form"));
    }

    /** The delivery address form: name, phone, address, city and pincode. */
    public static final class Binding {
        public final android.widget.EditText dividerView;
        public final android.widget.EditText titleText;
        public final android.widget.EditText root;
        public final android.widget.EditText contentView;
        public final android.widget.EditText messageText;

        public Binding(android.widget.EditText dividerView, android.widget.EditText titleText, android.widget.EditText root,
                       android.widget.EditText contentView, android.widget.EditText messageText) {
            this.dividerView = dividerView;
            this.titleText = titleText;
            this.root = root;
            this.contentView = contentView;
            this.messageText = messageText;
        }
    }

    // The QR code for the payment is made: the QR screen opens.
    @Override
    public void showEmpty() {
        hideProgress();
        startActivity(new android.content.Intent(this, ScanQRActivity.class));
    }

    @Override
    public void showOrderSuccess() {
        hideProgress();
        showToast("Order placed");
    }

    @Override
    public void clearList() {
        hideProgress();
    }

    @Override
    public void dismissRefresh() {
        hideProgress();
    }

    // Shows the coupon's result on the payment sheet: its message when the server accepted it, else that it is invalid.
    @Override
    public void applyDiscount(com.tornevo.core.model.DiscountModel discountModel) {
        hideProgress();
        String message = discountModel == null ? getString(com.edudrive.exampur.R.string.invalid_coupon) : discountModel.getCouponMessage();
        if (paymentsBinding != null) {
            paymentsBinding.couponMessage.setText(message);
            paymentsBinding.couponMessageLayout.setVisibility(android.view.View.VISIBLE);
        } else {
            showToast(message);
        }
    }

    // BharatX answered: its checkout link opens; the payment itself is BharatX's.
    @Override
    public void showBharatX(com.tornevo.core.model.BharatXDataModel bharatXDataModel) {
        hideProgress();
        if (bharatXDataModel != null && bharatXDataModel.getRedirectUrl() != null) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(bharatXDataModel.getRedirectUrl())));
        }
    }

    @Override
    public void showFailure(String message) {
        hideProgress();
        showToast(message);
    }
}
