package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

/** View binding of dialog_otp_check: the demo-code dialog (code entry, submit, cancel, block date, timer, message). */
public final class OtpCheckBinding {
    public final LinearLayout rootView;
    public final TextView cancel;
    public final LinearLayout blockDateLayout;
    public final TextView otpSubmit;
    public final OtpTextView otpView;
    public final TextView timer;
    public final TextView txtOtpNumber;

    public OtpCheckBinding(LinearLayout rootView, TextView cancel, LinearLayout blockDateLayout, TextView otpSubmit, OtpTextView otpView, TextView timer, TextView txtOtpNumber) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.blockDateLayout = blockDateLayout;
        this.otpSubmit = otpSubmit;
        this.otpView = otpView;
        this.timer = timer;
        this.txtOtpNumber = txtOtpNumber;
    }

    public final LinearLayout getRoot() {
        return this.rootView;
    }
}
