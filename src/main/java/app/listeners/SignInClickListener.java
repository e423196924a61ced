/*
 * Routes the sign-in screen's link clicks by an action code. Code 0 opens OTP sign-in, 1 opens
 * password recovery, 2 and the default branch dial using the activity's social links, 3 and 6 open
 * a URL, 4 opens Telegram, and 5 opens email. Each branch only starts another screen or app and
 * never finishes the sign-in activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import app.util.AppUtils;

public final class SignInClickListener
implements View.OnClickListener {
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity signInActivity, int action) {
        this.action = action;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SignInActivity signInActivity = this.activity;
                Intent intent = new Intent(signInActivity, OTPSignInActivity.class);
                // The caller's name travels to the OTP screen as the "activity" extra.
                intent.putExtra("activity", "SignInActivity");
                signInActivity.startActivity(intent);
                return;
            }
            case 1: {
                SignInActivity signInActivity = this.activity;
                signInActivity.startActivity(new Intent(signInActivity, ForgotPasswordActivity.class));
                return;
            }
            case 2: {
                SignInActivity signInActivity = this.activity;
                // socialLinksHolder must be set before this click, because the links it returns go
                // straight to the dial helper.
                AppUtils.dialPhone(signInActivity, signInActivity.socialLinksHolder.getSocialLinks());
                return;
            }
            case 3: {
                SignInActivity signInActivity = this.activity;
                // Codes 3 and 6 pass the same empty string, so they behave the same way.
                AppUtils.openUrl(signInActivity, "");
                return;
            }
            case 4: {
                SignInActivity signInActivity = this.activity;
                AppUtils.openTelegram("", signInActivity);
                return;
            }
            case 5: {
                SignInActivity signInActivity = this.activity;
                AppUtils.openEmail(signInActivity);
                return;
            }
            case 6: {
                SignInActivity signInActivity = this.activity;
                AppUtils.openUrl(signInActivity, "");
                return;
            }
            // Any code above 6 behaves like code 2.
            default: {
                SignInActivity signInActivity = this.activity;
                AppUtils.dialPhone(signInActivity, signInActivity.socialLinksHolder.getSocialLinks());
                return;
            }
        }
    }
}
