/*
 * Serves as one success callback for three unrelated tasks, with kind choosing how the untyped
 * target and result are treated. Kind 0 installs a new OTP listener for the given activity in the
 * receiver's static field and ignores the result. Kind 1 passes a value from an App Check result
 * to a token completion listener, and any other kind hands the Boolean result to
 * RemoteConfigManager.
 */
package app.listeners;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class ResultDispatcher
implements OnSuccessListener {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                // Target and kind must match; a target of another type throws ClassCastException
                // here, and the same holds in the other branches.
                OTPAuthenticationActivity activity = (OTPAuthenticationActivity) this.target;
                // The static field holds a single listener, so each success replaces any earlier
                // one.
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReceivedListener(activity);
                return;
            }
            case 1:
                ((TokenProvider.GetTokenCompletionListener) this.target).onSuccess(((AppCheckTokenResult) object).b());
                return;
            default:
                RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) object);
                return;
        }
    }
}
