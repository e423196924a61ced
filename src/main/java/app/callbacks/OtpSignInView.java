/*
 * View callback for OTP sign-in success with its response, for failure, or for an error message.
 */
package app.callbacks;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpSignInView extends BaseView {
    void onSignInSuccess(OTPSignInResponse response);
    void onSignInFailed();
    void showOtpError(String message);
}
