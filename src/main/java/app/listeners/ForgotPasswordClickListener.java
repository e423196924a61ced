/*
 * Drives the two steps of password recovery in ForgotPasswordActivity: type 0 sends an OTP to the
 * entered email or phone, and any other type verifies the entered OTP. Each step checks one view,
 * hides the OTP message, shows a progress message and calls the auth view model. The activity
 * itself is passed as the callback target for the result. The verify step also stores the
 * email-or-phone and the OTP in activity fields before the call.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.edudrive.exampur.R;

import views.ViewInflater;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final int type;

    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int type) {
        this.type = type;
        this.activity = forgotPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ForgotPasswordActivity forgotPasswordActivity = this.activity;
                // An empty email-or-phone field stops here with a short toast, and no request is
                // made.
                if (ViewInflater.isEmpty((EditText) forgotPasswordActivity.binding.emailOrPhoneInput)) {
                    Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.please_enter_email_id_or_phn), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    forgotPasswordActivity.binding.otpMessage.setVisibility(View.GONE);
                    String emailOrPhone = ViewInflater.readText((EditText) forgotPasswordActivity.binding.emailOrPhoneInput);
                    forgotPasswordActivity.showProgress(forgotPasswordActivity.getResources().getString(R.string.sending_otp));
                    // The activity is passed as the listener, so success and failure are handled
                    // in its own callbacks.
                    forgotPasswordActivity.authViewModel.verifyEmailForOtp(emailOrPhone, forgotPasswordActivity);
                    return;
                }

            default:
                ForgotPasswordActivity forgotPasswordActivity2 = this.activity;
                // This branch goes on only when the OTP message view holds text; when it is empty,
                // a toast is shown and nothing is sent.
                if (forgotPasswordActivity2.binding.otpMessage.getText().toString().isEmpty()) {
                    Toast.makeText(forgotPasswordActivity2, forgotPasswordActivity2.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    forgotPasswordActivity2.binding.otpMessage.setVisibility(View.GONE);
                    // Both values are stored in activity fields and also passed directly as
                    // arguments below.
                    forgotPasswordActivity2.emailOrPhone = ViewInflater.readText((EditText) forgotPasswordActivity2.binding.emailOrPhoneInput);
                    forgotPasswordActivity2.otp = ViewInflater.readText((EditText) forgotPasswordActivity2.binding.otpInput);
                    forgotPasswordActivity2.showProgress(forgotPasswordActivity2.getResources().getString(R.string.verifying_otp));
                    forgotPasswordActivity2.authViewModel.resetPasswordVerifyOTP(forgotPasswordActivity2.emailOrPhone, forgotPasswordActivity2.otp, forgotPasswordActivity2);
                    return;
                }
        }
    }
}
