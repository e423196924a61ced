package com.tornevo.core.activity;

import android.os.Bundle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

/** Payment Form screen: the buyer's name, phone, address, city, state and pincode, then the payment sheet for the order being paid. */
public class PaymentFormActivity extends BaseViewActivity implements app.callbacks.CustomOrderView, app.callbacks.DiscountRedeemView, app.callbacks.BharatXView {
    public static int DEFAULT_INDEX;
    public Binding binding;
    public String selectedState;
    public CustomOrderModel customOrderModel;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public CustomPaymentViewModel customPaymentViewModel;
    public CustomPaymentViewModel discountViewModel;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        customPaymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CustomPaymentViewModel.class);
        discountViewModel = customPaymentViewModel;
        customOrderModel = customPaymentViewModel.getCurrentOrderModel();
        setContentContainer(getTitleExtra("Payment Form"));
        android.widget.LinearLayout form = new android.widget.LinearLayout(this);
        form.setOrientation(android.widget.LinearLayout.VERTICAL);
        binding = new Binding(field(form, "Name"), field(form, "Phone Number"), field(form, "Address"), field(form, "City"), field(form, "Pincode"));
        binding.titleText.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
        binding.messageText.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        java.util.List<String> states = new java.util.ArrayList<>();
        states.add("Select State");
        states.addAll(java.util.Arrays.asList(getResources().getStringArray(com.edudrive.exampur.R.array.india_states)));
        stateSpinner = new android.widget.Spinner(this);
        stateSpinner.setAdapter(new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, states));
        stateSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                selectedState = position == 0 ? null : String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
                selectedState = null;
            }
        });
        form.addView(stateSpinner);
        submitButton = new android.widget.Button(this);
        submitButton.setText("Proceed to Pay");
        submitButton.setOnClickListener(new app.listeners.PaymentFormClickListener(this, 0));
        form.addView(submitButton);
        container.addView(form);
    }

    public android.widget.Spinner stateSpinner;
    public android.widget.Button submitButton;

    private android.widget.EditText field(android.widget.LinearLayout form, String hint) {
        android.widget.EditText input = new android.widget.EditText(this);
        input.setHint(hint);
        form.addView(input);
        return input;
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

    @Override
    public void showOrderSuccess() {
        hideProgress();
        showToast("Order placed");
    }

    // BharatX answered: its checkout page opens in the BharatX web view; the payment itself is BharatX's.
    @Override
    public void showBharatX(com.tornevo.core.model.BharatXDataModel bharatXDataModel) {
        hideProgress();
        if (bharatXDataModel != null && bharatXDataModel.getRedirectUrl() != null) {
            startActivity(new android.content.Intent(this, BharatXWebViewActivity.class).putExtra("url", bharatXDataModel.getRedirectUrl()));
        }
    }

    @Override
    public void showFailure(String message) {
        hideProgress();
        showToast(message);
    }
}
