/*
 * Applies or removes referral credits on a checkout total when a check box changes, either for a
 * checkout activity (index 0) or for a checkout fragment (any other index). Both paths keep the
 * preference CURRENT_REFERRAL_CREDITS and the shown total in step. Checking stores the credits and
 * subtracts them, and unchecking removes the key and adds them back.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.binding.PaymentsDialogBinding;
import logging.Logger2;
import app.support.CoreUtils;
import app.ui.CheckoutFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final Object target;
    /**
     * The amount added to or subtracted from the total on each change, stored in preferences in
     * its String.valueOf form.
     */
    public final double credits;
    public final PaymentsDialogBinding binding;

    public ReferralCheckListener(Object target, double credits, PaymentsDialogBinding binding, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.credits = credits;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        double txtValue, amtCurrentPrice;

        switch (caseIndex) {
            case 0: {
                CourseCheckoutActivity courseCheckoutActivity = (CourseCheckoutActivity) this.target;
                double creditAmount = this.credits;
                PaymentsDialogBinding paymentsBinding = this.binding;
                Objects.requireNonNull(courseCheckoutActivity);
                if (z) {
                    Logger2.b("CustomAppCompatActivity referral checked");
                    courseCheckoutActivity.appPreferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(creditAmount)).apply();
                    // The shown total is read back by dropping the rupee sign and trimming, so it
                    // must parse as a plain number. For example, "₹500" with 50 credits becomes
                    // 450 on check and returns to 500 on uncheck.
                    txtValue = Double.parseDouble(paymentsBinding.totalText.getText().toString().replace("₹", "").trim());
                    paymentsBinding.totalText.setText(AppUtils.formatRupees(txtValue - creditAmount));
                } else {
                    Logger2.b("CustomAppCompatActivity referral unchecked");
                    // Removing the key clears the stored credits before the amount is added back
                    // to the total.
                    CoreUtils.removePreference(courseCheckoutActivity.appPreferences, "CURRENT_REFERRAL_CREDITS");
                    txtValue = Double.parseDouble(paymentsBinding.totalText.getText().toString().replace("₹", "").trim());
                    paymentsBinding.totalText.setText(AppUtils.formatRupees(txtValue + creditAmount));
                }
                return;
            }
            default: {
                // Same steps as index 0, but against the fragment's preferences.
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                double creditAmount = this.credits;
                PaymentsDialogBinding binding = this.binding;
                Objects.requireNonNull(checkoutFragment);
                if (z) {
                    Logger2.b("CustomFragment referral checked");
                    checkoutFragment.appPrefs.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(creditAmount)).apply();
                    txtValue = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                    binding.totalText.setText(AppUtils.formatRupees(txtValue - creditAmount));
                } else {
                    Logger2.b("CustomFragment referral unchecked");
                    CoreUtils.removePreference(checkoutFragment.appPrefs, "CURRENT_REFERRAL_CREDITS");
                    amtCurrentPrice = Double.parseDouble(binding.totalText.getText().toString().replace("₹", "").trim());
                    binding.totalText.setText(AppUtils.formatRupees(amtCurrentPrice + creditAmount));
                }
            }
        }
    }
}
