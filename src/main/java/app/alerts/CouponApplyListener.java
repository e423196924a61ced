/*
 * Click handler for the coupon submit control of the payment sheet built by PaymentSheetHelper. It
 * reads the code typed into the binding's coupon input. It then either shows the coupon_alert
 * toast or sends a discount request for the sheet's item through CustomPaymentViewModel, with the
 * result going to the DiscountRedeemView listener.
 */
package app.alerts;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.edudrive.exampur.R;

import app.binding.PaymentsDialogBinding;
import app.callbacks.DiscountRedeemView;
import kotlin.jvm.internal.Intrinsics;

/** Applies the entered coupon code, or warns when none was entered. */
public final class CouponApplyListener implements View.OnClickListener {
    public final PaymentsDialogBinding binding;
    public final PaymentSheetHelper owner;
    public final CustomPaymentViewModel viewModel;
    public final DiscountRedeemView listener;
    public final DialogPaymentModel dialogModel;

    public CouponApplyListener(PaymentsDialogBinding binding, PaymentSheetHelper owner,
                        CustomPaymentViewModel viewModel, DiscountRedeemView listener,
                        DialogPaymentModel dialogModel) {
        this.binding = binding;
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.dialogModel = dialogModel;
    }

    @Override
    public final void onClick(View v) {
        // Copies the captured fields into locals and null-checks each one, so a missing
        // constructor argument fails here with an exception naming it.
        PaymentsDialogBinding binding = this.binding;
        PaymentSheetHelper this$0 = this.owner;
        CustomPaymentViewModel customPaymentViewModel = this.viewModel;
        DiscountRedeemView listener = this.listener;
        DialogPaymentModel dialogPaymentModel = this.dialogModel;
        Intrinsics.checkNotNullParameter(binding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(customPaymentViewModel, "$customPaymentViewModel");
        Intrinsics.checkNotNullParameter(listener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(dialogPaymentModel, "$dialogPaymentModel");
        // When b_2.e returns 0 for the coupon input, no request is sent. Only the toast is shown,
        // built from the owner's context.
        if (android.support.v4.media.session.b_2.e(binding.couponInput) == 0) {
            Context context = this$0.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries the typed code, an empty second field, the item type's key as a
        // string and the item id; a key of 2, for example, is sent as "2".
        customPaymentViewModel.applyDiscount(listener, new DiscountRequestModel(
                binding.couponInput.getText().toString(), "",
                String.valueOf(dialogPaymentModel.getItemType().getKey()),
                dialogPaymentModel.getItemId()));
    }
}
