package com.tornevo.core.activity;

import android.os.Bundle;
import app.binding.PaymentsDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Payment Form screen. */
public class PaymentFormActivity extends BaseViewActivity {
    public static int DEFAULT_INDEX;
    public Object binding;
    public String selectedState;
    public CustomOrderModel customOrderModel;
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public CustomPaymentViewModel customPaymentViewModel;
    public PaymentViewModel discountViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Payment Form"));
        showMessage(getTitleExtra("Payment Form"));
    }
}
