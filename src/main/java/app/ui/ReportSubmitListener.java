package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.callbacks.CustomOrderView;

/** The payment sheet's pay-online choice: the sheet closes and the order is paid through the payment gateway on the screen's activity. */
public final class ReportSubmitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final CustomPaymentViewModel viewModel;
    public final CustomOrderView orderView;
    public final CustomOrderModel order;
    public final int kind;

    public ReportSubmitListener(Dialog dialog, CustomPaymentViewModel viewModel, CustomOrderView orderView, CustomOrderModel order, int kind) {
        this.dialog = dialog;
        this.viewModel = viewModel;
        this.orderView = orderView;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Activity activity = this.orderView instanceof Activity ? (Activity) this.orderView
                : this.orderView instanceof Fragment ? ((Fragment) this.orderView).getActivity() : null;
        if (activity == null) {
            return;
        }
        this.viewModel.setCurrentOrderModel(this.order);
        this.viewModel.initiatePayment(activity, this.order);
    }
}
