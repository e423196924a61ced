/*
 * Click handler on the opening screen. Type 0 opens password sign-in and finishes the opening
 * activity. Any other type opens OTP sign-in and leaves the opening activity on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignInActivity;

import java.util.Objects;

public final class OpeningSignInClickListener implements View.OnClickListener {

    public final int type;

    public final OpeningActivity activity;

    public OpeningSignInClickListener(OpeningActivity openingActivity, int type) {
        this.type = type;
        this.activity = openingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                OpeningActivity openingActivity = this.activity;
                Objects.requireNonNull(openingActivity);
                openingActivity.startActivity(new Intent(openingActivity, (Class<?>) SignInActivity.class));
                // Finishing here means Back from the sign-in screen will not return to the opening
                // screen.
                openingActivity.finish();
                return;

            default:
                OpeningActivity context = this.activity;
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, (Class<?>) OTPSignInActivity.class);
                // Puts "SignUpActivity" under the "activity" key, the same extra the opening
                // screen's sign-up listener sends.
                intent.putExtra("activity", "SignUpActivity");
                context.startActivity(intent);
                return;
        }
    }
}
