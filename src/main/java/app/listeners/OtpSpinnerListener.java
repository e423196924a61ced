/*
 * Handles gender dropdown selections on the OTP sign-up screen: each selection hides the soft
 * keyboard and copies the spinner's current item text into the activity's gender field, while
 * clearing the selection does nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.util.AppUtils;

public final class OtpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public OtpSpinnerListener(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.hideKeyboard(activity);
        // Reads getSelectedItem rather than using position, so the stored gender is that item's
        // toString.
        activity.gender = activity.binding.genderSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
