/*
 * Runs once a Firebase Remote Config fetch succeeds and treats its screenshot_enable_code value as
 * a PIN. On the settings screen (mode 0) it builds a developer PIN dialog whose submit listener
 * gets that PIN, and stores the PIN and an activation time in the activity's preferences. On the
 * splash screen (any other mode) it compares the remote PIN with the stored SS_PIN. A mismatch
 * turns screenshots off, sets two FontLoader flags and relaunches the splash screen, while a match
 * calls Appx.instance.onPinVerified.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.edudrive.exampur.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import in.aabhasjindal.otptextview.OtpTextView;

import app.binding.QuizLayoutBinding;
import common.FontLoader;
import app.util.AppUtils;
import androidx.viewbinding.ViewBindings;

public final class RemoteConfigSuccessListener
implements OnSuccessListener {
    public final int mode;
    /**
     * Cast to SettingActivity in mode 0 and to SplashActivity otherwise, so a mode that does not
     * match the activity throws ClassCastException.
     */
    public final Activity target;
    public final FirebaseRemoteConfig remoteConfig;

    public final void onSuccess(Object result) {
        // Mode 0 opens the developer PIN dialog in settings; any other mode compares the stored PIN on splash.
        switch (this.mode) {
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
                long pin = firebaseRemoteConfig.getLong("screenshot_enable_code");
                // SS_PIN is the value the settings branch stored when it opened the PIN dialog;
                // any difference from the current remote value disables screenshots.
                if (pin != splashActivity.sharedPreferences.getLong("SS_PIN", 0L)) {
                    Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
                    // The preference is written before the relaunch, so the new splash instance
                    // starts with ACTIVATE_SCREENSHOT set to false.
                    AppUtils.getPrefs(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
                    FontLoader.pendingRestart = true;
                    FontLoader.screenshotDisabled = true;
                    Intent intent = new Intent(splashActivity, SplashActivity.class);
                    intent.addFlags(0x4000000);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    splashActivity.startActivity(intent);
                    splashActivity.finishActivity();
                    return;
                }
                Appx.instance.onPinVerified();
                return;
            case 0:
        }
        SettingActivity settingActivity = (SettingActivity) this.target;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        long pin = firebaseRemoteConfig.getLong("screenshot_enable_code");
        long timer = firebaseRemoteConfig.getLong("timer");
        Dialog dialog = new Dialog(settingActivity);
        View view = settingActivity.getLayoutInflater().inflate(R.layout.developer_mode_layout, null, false);
        // missingId follows the view being looked up, so the exception at the end names the first
        // of cancel, developer_pin, header or submit that the inflated layout lacks.
        int missingId = R.id.cancel;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.cancel);
        if (imageView != null) {
            missingId = R.id.developer_pin;
            OtpTextView otpTextView = (OtpTextView)ViewBindings.findChildViewById(view, R.id.developer_pin);
            if (otpTextView != null) {
                missingId = R.id.header;
                RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.header);
                if (relativeLayout != null) {
                    missingId = R.id.submit;
                    Button button = (Button)ViewBindings.findChildViewById(view, R.id.submit);
                    if (button != null) {
                        // Reached only when all four views were found; any failed null check falls
                        // through to the NullPointerException at the end.
                        QuizLayoutBinding quizLayoutBinding = new QuizLayoutBinding((CardView)view, imageView, otpTextView, relativeLayout, button, 4);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setContentView(quizLayoutBinding.getCardView());
                        dialog.setCanceledOnTouchOutside(false);
                        button.setOnClickListener(new DeveloperPinSubmitListener(settingActivity, quizLayoutBinding, pin, dialog));
                        imageView.setOnClickListener(new CloseListener(dialog, 1));
                        dialog.show();
                        long activationTime = timer;
                        // A remote timer of 0 falls back to 60, so with timer 0 the stored
                        // SS_ACTIVATION_TIME is 60.
                        if (activationTime == 0L) {
                            activationTime = 60L;
                        }
                        // The PIN is saved when the dialog opens, not when it is submitted, and it
                        // is this value the splash branch compares against.
                        settingActivity.sharedPreferences.edit().putLong("SS_ACTIVATION_TIME", activationTime).apply();
                        settingActivity.sharedPreferences.edit().putLong("SS_PIN", pin).apply();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public RemoteConfigSuccessListener(Activity appSettings, FirebaseRemoteConfig firebaseRemoteConfig, int mode) {
        this.mode = mode;
        this.target = appSettings;
        this.remoteConfig = firebaseRemoteConfig;
    }
}
