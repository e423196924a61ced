package app.util;

import android.widget.CompoundButton;

import com.tornevo.core.model.PaymentDetailsModel;

import app.binding.PaymentsDialogBinding;

/** "Use credits" box of the payment sheet: takes the referral credits off the total while checked and keeps them for the order. */
public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentsDialogBinding binding;
    public final double credits;
    public final double price;
    public final PaymentDetailsModel paymentDetails;

    public ReferralCheckListener(PaymentsDialogBinding binding, double credits, double price, PaymentDetailsModel paymentDetails) {
        this.binding = binding;
        this.credits = credits;
        this.price = price;
        this.paymentDetails = paymentDetails;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // without a total row (no GST or kicker) the sheet's total is the price
        double total = binding.totalLayout.getVisibility() == android.view.View.VISIBLE
                ? Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim()) : price;
        if (isChecked) {
            AppUtils.getPrefs(binding.root.getContext()).edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.totalText.setText(AppUtils.formatRupees(total - credits));
        } else {
            AppUtils.getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.totalText.setText(AppUtils.formatRupees(total + credits));
        }
        binding.totalLayout.setVisibility(android.view.View.VISIBLE);
    }
}
