/*
 * Handles the OTP sign-up dropdown: each selection hides the soft keyboard and copies the chosen
 * item's text into the activity's selectedValue, reading it from the spinner in the activity's
 * binding.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.util.AppUtils;
import app.binding.SpinnerFormBinding;

public final class OtpSignUpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public OtpSignUpSpinnerListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        AppUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
        SpinnerFormBinding spinnerFormBinding = newOTPSignUpDropdownAcitivty.binding;
        // If the binding is still null, Kotlin's uninitialized-property exception is thrown; the
        // throw null after it is never reached.
        if (spinnerFormBinding != null) {
            newOTPSignUpDropdownAcitivty.selectedValue = ((Spinner) spinnerFormBinding.dropdownSpinner).getSelectedItem().toString();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Clearing the selection leaves the stored value unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
