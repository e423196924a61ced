/*
 * Second click handler on the opening screen. Type 0 opens OTP sign-in with the same "activity"
 * extra as the sign-in listener's OTP branch, so both buttons open the same screen. Any other type
 * starts a phone dial from the social links held by the auth view model.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;

import java.util.Objects;

public final class OpeningSignUpClickListener implements View.OnClickListener {

    public final int type;

    public final OpeningActivity activity;

    public OpeningSignUpClickListener(OpeningActivity openingActivity, int type) {
        this.type = type;
        this.activity = openingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OpeningActivity openingActivity = this.activity;
                Objects.requireNonNull(openingActivity);
                Intent intent = new Intent(openingActivity, (Class<?>) OTPSignInActivity.class);
                intent.putExtra("activity", "SignUpActivity");
                openingActivity.startActivity(intent);
                return;

            default:
                OpeningActivity openingActivity2 = this.activity;
                // The social-links value is passed as is, and AppUtils.dialPhone decides how a
                // number is taken from it.
                AppUtils.dialPhone(openingActivity2, openingActivity2.authViewModel.getSocialLinks());
                return;
        }
    }
}
