package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.edudrive.exampur.R;
import com.tornevo.core.activity.SettingActivity;

import app.binding.QuizLayoutBinding;
import app.util.AppUtils;
import in.aabhasjindal.otptextview.OtpTextView;

/** Submit button of the developer PIN dialog in settings: the PIN from remote config turns developer access (screenshots) on. */
public final class DeveloperPinSubmitListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final QuizLayoutBinding binding;
    public final long pin;
    public final Dialog dialog;

    public DeveloperPinSubmitListener(SettingActivity activity, QuizLayoutBinding binding, long pin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.pin = pin;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OtpTextView pinView = (OtpTextView) dialog.findViewById(R.id.developer_pin);
        String entered = pinView == null ? "" : pinView.getOTP();
        if (AppUtils.isNullOrEmpty(entered) || pin == 0L) {
            Toast.makeText(activity, "Enter the developer PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        long enteredPin;
        try {
            enteredPin = Long.parseLong(entered.trim());
        } catch (NumberFormatException e) {
            enteredPin = -1L;
        }
        if (enteredPin != pin) {
            Toast.makeText(activity, "Wrong PIN", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.getPrefs(activity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
        activity.sharedPreferences.edit().putLong("SS_ACTIVATED_AT", System.currentTimeMillis()).apply();
        Toast.makeText(activity, "Developer access activated", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
