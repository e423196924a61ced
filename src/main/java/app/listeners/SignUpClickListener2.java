/*
 * Handles the sign-up form's buttons: type 0 validates the form and submits it, and any other type
 * goes to the sign-in screen. Validation is one if-else chain, so only the first failing check is
 * reported. The checks run in this order: terms checkbox, network, password, name, phone, email,
 * state. A submission happens only when isValid survives the chain; the method then shows
 * progress, locks the button and hands every field, plus the progress bar and button, to the view
 * model.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.util.AppUtils;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpActivity;
import com.edudrive.exampur.R;
import com.google.android.material.snackbar.Snackbar;

import views.ViewInflater;
import validation.FormValidators;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpClickListener2 implements View.OnClickListener {

    public final int type;

    public final SignUpActivity activity;

    public SignUpClickListener2(SignUpActivity signUpActivity, int type) {
        this.type = type;
        this.activity = signUpActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignUpActivity signUpActivity = this.activity;
                // An unchecked terms box skips all other checks and goes straight to the message
                // in the else branch.
                if (signUpActivity.binding.termsCheckbox.isChecked()) {
                    AppUtils.hideKeyboard(signUpActivity);
                    // One flag collects the outcome of the checks below, and any single failure
                    // blocks submission.
                    boolean isValid = true;
                    // The network check comes first, so an offline user sees only the
                    // no-connection snackbar even if other fields are wrong.
                    if (!AppUtils.isNetworkAvailable(signUpActivity)) {
                        RelativeLayout relativeLayout = signUpActivity.binding.rootLayout;
                        String string = signUpActivity.getResources().getString(R.string.no_internet_connection);
                        Intrinsics.checkNotNullParameter(relativeLayout, "view");
                        Intrinsics.checkNotNullParameter(string, "message");
                        Snackbar.make(relativeLayout, string, -1).show();
                        isValid = false;
                    } else if (AppUtils.isNullOrEmpty(signUpActivity.binding.passwordInput.getText().toString().trim()) || signUpActivity.binding.passwordInput.getText().toString().trim().length() < 6) {
                        String string2 = signUpActivity.getResources().getString(R.string.password_validation);
                        Intrinsics.checkNotNullParameter(string2, "message");
                        Toast.makeText(signUpActivity, string2, Toast.LENGTH_SHORT).show();
                        isValid = false;
                    } else if (!FormValidators.isValidName(signUpActivity.binding.nameInput.getText().toString().trim())) {
                        RelativeLayout relativeLayout2 = signUpActivity.binding.rootLayout;
                        String string3 = signUpActivity.getResources().getString(R.string.enter_your_name);
                        Intrinsics.checkNotNullParameter(relativeLayout2, "view");
                        Intrinsics.checkNotNullParameter(string3, "message");
                        Snackbar.make(relativeLayout2, string3, -1).show();
                        isValid = false;
                    } else if (!FormValidators.isValidPhone(signUpActivity.binding.phoneInput.getText().toString().trim())) {
                        RelativeLayout relativeLayout3 = signUpActivity.binding.rootLayout;
                        String string4 = signUpActivity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                        Intrinsics.checkNotNullParameter(relativeLayout3, "view");
                        Intrinsics.checkNotNullParameter(string4, "message");
                        Snackbar.make(relativeLayout3, string4, -1).show();
                        isValid = false;
                    } else if (!FormValidators.isValidEmail(signUpActivity.binding.emailInput.getText().toString().trim())) {
                        RelativeLayout relativeLayout4 = signUpActivity.binding.rootLayout;
                        String string5 = signUpActivity.getResources().getString(R.string.please_enter_your_email_id);
                        Intrinsics.checkNotNullParameter(relativeLayout4, "view");
                        Intrinsics.checkNotNullParameter(string5, "message");
                        Snackbar.make(relativeLayout4, string5, -1).show();
                        isValid = false;
                    } else {
                        FormValidators.isValidName(signUpActivity.binding.cityInput.getText().toString().trim());
                        // Position 0 of the state spinner counts as no selection, so a state must
                        // be picked from index 1 onward.
                        if (signUpActivity.binding.stateSpinner.getSelectedItemPosition() == 0) {
                            RelativeLayout relativeLayout6 = signUpActivity.binding.rootLayout;
                            String string7 = signUpActivity.getResources().getString(R.string.please_select_state);
                            Intrinsics.checkNotNullParameter(relativeLayout6, "view");
                            Intrinsics.checkNotNullParameter(string7, "message");
                            Snackbar.make(relativeLayout6, string7, -1).show();
                            isValid = false;
                        }
                    }
                    if (isValid) {
                        signUpActivity.binding.progressBar.setVisibility(View.VISIBLE);
                        // The button is disabled and made unclickable before the request, so a
                        // second tap cannot submit again while it runs.
                        signUpActivity.binding.signUpButton.setEnabled(false);
                        signUpActivity.binding.signUpButton.setClickable(false);
                        // Fields are read again through ViewInflater.readText instead of reusing
                        // the trimmed values above. Only the password is trimmed explicitly, the
                        // state is the text of the spinner's selected item, and the last parameter
                        // is an empty string.
                        signUpActivity.authenticationViewModel.makeUserToSignUp(signUpActivity.activity, ViewInflater.readText(signUpActivity.binding.emailInput), ViewInflater.readText(signUpActivity.binding.phoneInput), ViewInflater.readText(signUpActivity.binding.nameInput), ViewInflater.readText(signUpActivity.binding.cityInput), signUpActivity.binding.stateSpinner.getSelectedItem().toString(), signUpActivity.binding.passwordInput.getText().toString().trim(), signUpActivity.loginManager, signUpActivity.binding.progressBar, signUpActivity.binding.signUpButton, "");
                    }
                } else {
                    // The terms message is a fixed English string, not a string resource.
                    RelativeLayout relativeLayout7 = signUpActivity.binding.rootLayout;
                    Intrinsics.checkNotNullParameter(relativeLayout7, "view");
                    Snackbar.make(relativeLayout7, "Agree the Terms and Conditions to proceed.", -1).show();
                }
                return;

            default:
                SignUpActivity signUpActivity2 = this.activity;
                Objects.requireNonNull(signUpActivity2);
                Intent intent = new Intent(signUpActivity2, (Class<?>) SignInActivity.class);
                // finish() comes before startActivity; both still take effect, and the sign-up
                // screen leaves the back stack.
                signUpActivity2.finish();
                signUpActivity2.startActivity(intent);
                return;
        }
    }
}
