/*
 * Handles taps on the OTP sign-in screen. Mode 0 reads the phone field and stores it on the
 * activity, then validates it against a mobile-number pattern. An invalid number shows "Invalid
 * Phone Number"; a valid one asks otpViewModel for an OTP and shows a progress dialog that a touch
 * outside cannot cancel. Any other mode opens SignInActivity with the "otp" extra set to true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;
import java.util.regex.Pattern;

import app.util.AppUtils;

public final class OtpSignInClickListener implements View.OnClickListener {
    public final int mode;

    public final OTPSignInActivity activity;

    public OtpSignInClickListener(OTPSignInActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OTPSignInActivity activity = this.activity;
                String phone = ((EditText) activity.binding.phoneInput).getText().toString();
                activity.phoneNumber = phone;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "s");
                boolean isValidPhone;
                // The pattern allows an optional "+91", "91", "091" or "0091" prefix with an
                // optional dash, or a single leading 0, followed by ten digits starting with 6 to
                // 9. For example, "+91-9876543210" and "09876543210" match, but "5876543210" does
                // not.
                if (!AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                    isValidPhone = true;
                } else {
                    isValidPhone = false;
                }

                // submitClicked is set on every tap, whether the number is valid or not.
                activity.submitClicked = true;
                if (!isValidPhone) {
                    Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
                } else {
                    activity.otpViewModel.getOTP(activity.phoneNumber, activity);
                    activity.progressDialog.setMessage("Sending OTP...");
                    activity.progressDialog.setCanceledOnTouchOutside(false);
                    activity.progressDialog.show();
                }
                return;
            default:
                activity = this.activity;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, SignInActivity.class);
                intent.putExtra("otp", true);
                activity.startActivity(intent);
        }
    }
}
