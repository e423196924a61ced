/*
 * Routes clicks from CartActivity's payment views to one of two actions, chosen by the action code
 * given at construction. Code 0 closes the payment dialog and then starts payment through the
 * activity's view model with its order, and every other code reveals the coupon layout. Both paths
 * read the activity's fields at click time, so those fields must be set before the listener can
 * fire; an unset field ends the click with UninitializedPropertyAccessException naming it.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CartActivity;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.viewmodel.MainPaymentViewModel;

import app.binding.PaymentsDialogBinding;
import android.app.Dialog;

public final class CartClickListener implements View.OnClickListener {

    // Selects which click handler runs.
    public final int action;
    public final CartActivity activity;

    public CartClickListener(final CartActivity cartActivity, final int n) {
        this.action = n;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Any code other than 0 lands here, and it needs only paymentBinding, so it works even
            // while the dialog, view model or order is still unset.
            default: {
                final CartActivity activity0 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity0, "this$0");
                final PaymentsDialogBinding paymentBinding = activity0.paymentBinding;
                if (paymentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                paymentBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 0: {
                final CartActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                final Dialog dialog = activity.paymentDialog;
                // The dialog is dismissed before payment begins, so if viewModel or orderModel is
                // unset the click fails after the dialog has already closed; an unset
                // paymentDialog fails before anything changes.
                if (dialog != null) {
                    dialog.dismiss();
                    final MainPaymentViewModel model = activity.viewModel;
                    if (model != null) {
                        final OrderModel orderModel = activity.orderModel;
                        if (orderModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("orderModel");
                            throw null;
                        }
                        // The activity itself is passed along with the order, so initiatePayment
                        // runs against the same screen that was clicked.
                        model.initiatePayment(activity, orderModel);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                throw null;
            }
        }
    }
}
