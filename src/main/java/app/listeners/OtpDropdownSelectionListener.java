/*
 * Spinner selection listener for the OTP sign-up screen. It hides the keyboard and copies the
 * spinner's chosen item text into the activity's selectedValue.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.util.AppUtils;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OtpDropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Equivalent to position >= 1, so picking the first entry (position 0) leaves
        // selectedValue unchanged and keeps the keyboard open.
        if (position - 1 >= 0) {
            AppUtils.hideKeyboard(activity);
            activity.selectedValue = activity.binding.countIcon.getSelectedItem().toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
