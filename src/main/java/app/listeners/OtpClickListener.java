/*
 * Handles clicks on OTPAuthenticationActivity, with the behaviour chosen by mode. Mode 0 acts like
 * the back button. Any other mode disables both resend controls and asks the view model to resend
 * the code to the activity's stored mobile number.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.tornevo.core.activity.OTPAuthenticationActivity;

public final class OtpClickListener implements View.OnClickListener {
    public final int mode;

    public final OTPAuthenticationActivity activity;

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            OTPAuthenticationActivity oTPAuthenticationActivity = this.activity;
            oTPAuthenticationActivity.onBackPressed();
            return;
        }

        // any other mode requests the OTP again by voice call
        this.activity.binding.resendOtpButton.setEnabled(false);
        ((TextView) this.activity.binding.callOtpText).setEnabled(false);
        // The two controls are disabled just before this request, so repeat taps cannot start
        // another request through them.
        this.activity.authViewModel.resendOtp(this.activity.mobileNumber, "voice", this.activity);
    }

    public OtpClickListener(OTPAuthenticationActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }
}
