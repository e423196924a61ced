/*
 * Lets the signed-in user change their password. onViewCreated shows progress, requests the user's
 * details by session user id through UserDetailsCallback, and attaches ClickDispatcher to the
 * change button. submitPasswordChange checks connectivity, validates the entered password and
 * sends the change request, reporting every outcome through a progress dialog and toasts. A
 * successful change turns off the "SHOW_CHANGE_PASSWORD" preference and finishes the host
 * activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.Appx;
import com.tornevo.core.model.UpdateNameResponse;
import com.edudrive.exampur.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

import app.alerts.AppConfig;
import app.binding.InstructorBinding;
import app.listeners.DialogDismissListener2;
import app.network.ApiClient;
import app.ui.adapter.ClickDispatcher;
import app.util.AppUtils;
import app.util.UserSession;
import androidx.viewbinding.ViewBindings;

public class PasswordChangeFragment extends BaseFragment {
    public InstructorBinding binding;
    public FragmentActivity activity;

    /**
     * The three values sent in the change request, read as they stand when the request is built.
     */
    public String confirmPassword, oldPassword, newPassword;

    /**
     * Read from AppConfig once, when the fragment instance is created. It selects both the
     * validation rule and the error message used by submitPasswordChange.
     */
    public boolean extendedValidation = AppConfig.isAdvancePasswordValidation();
    /**
     * Requires at least one uppercase letter, at least one of @#$%^&+!- and at least six
     * characters in all. "Abc@12" passes, "abc@12" fails for lack of an uppercase letter, and
     * "Abcdefg" fails for lack of a special character.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    public boolean passwordChanged;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root must be a LinearLayout for the binding.
        View view = layoutInflater.inflate(R.layout.fragment_security, (ViewGroup) null, false);
        // id tracks the view being looked up, so the exception below names the first one that is
        // missing.
        int id = R.id.current_password_layout;
        RelativeLayout currentPasswordLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.current_password_layout);
        if (currentPasswordLayout != null) {
            id = R.id.formPassword;
            TextView formPassword = (TextView) ViewBindings.findChildViewById(view, R.id.formPassword);
            if (formPassword != null) {
                id = R.id.formPassword2;
                TextView formPassword2 = (TextView) ViewBindings.findChildViewById(view, R.id.formPassword2);
                if (formPassword2 != null) {
                    id = R.id.formPassword3;
                    TextView formPassword3 = (TextView) ViewBindings.findChildViewById(view, R.id.formPassword3);
                    if (formPassword3 != null) {
                        id = R.id.passIcon;
                        ImageView passIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.passIcon);
                        if (passIcon != null) {
                            id = R.id.passIcon2;
                            ImageView passIcon2 = (ImageView) ViewBindings.findChildViewById(view, R.id.passIcon2);
                            if (passIcon2 != null) {
                                id = R.id.passIcon3;
                                ImageView passIcon3 = (ImageView) ViewBindings.findChildViewById(view, R.id.passIcon3);
                                if (passIcon3 != null) {
                                    id = R.id.pf;
                                    TextView pf = (TextView) ViewBindings.findChildViewById(view, R.id.pf);
                                    if (pf != null) {
                                        id = R.id.security_change_btn;
                                        Button changeButton = (Button) ViewBindings.findChildViewById(view, R.id.security_change_btn);
                                        if (changeButton != null) {
                                            id = R.id.security_confirm_password;
                                            TextInputEditText confirmPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                    R.id.security_confirm_password);
                                            if (confirmPasswordInput != null) {
                                                id = R.id.security_current_password;
                                                TextInputEditText currentPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                        R.id.security_current_password);
                                                if (currentPasswordInput != null) {
                                                    id = R.id.security_new_password;
                                                    TextInputEditText newPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view,
                                                            R.id.security_new_password);
                                                    if (newPasswordInput != null) {
                                                        return (this.binding = new InstructorBinding((LinearLayout) view,
                                                                currentPasswordLayout, formPassword, formPassword2, formPassword3,
                                                                passIcon, passIcon2, passIcon3, pf, changeButton,
                                                                confirmPasswordInput, currentPasswordInput, newPasswordInput)).getRoot();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        showProgress();
        Appx appx = Appx.instance;
        // parseInt throws NumberFormatException if the stored user id is not a decimal integer.
        ApiClient.getInstance().getApi().getUserDt(Integer.parseInt(this.sessionHelper.getUserId())).enqueue(new UserDetailsCallback(this));
        ((Button) this.binding.changeButton).setOnClickListener(new ClickDispatcher(this, 21));
    }

    public final void submitPasswordChange() {
        // The network counts as available only when an active network info exists; when it is
        // null, an alert dialog is shown instead of sending a request.
        Boolean isNetworkAvailable = Boolean.valueOf(((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null);
        boolean z = false;
        if (isNetworkAvailable.booleanValue()) {
            // The text is trimmed before validation, so leading or trailing spaces do not count
            // toward the six-character minimum.
            String trim = ((TextInputEditText) this.binding.passwordInput).getText().toString().trim();
            if (extendedValidation) {
                z = (AppUtils.isNullOrEmpty(trim) || !PASSWORD_PATTERN.matcher(trim).matches()) ? false : true;
            } else {
                // Basic rule: any non-empty trimmed text of six or more characters, so "abcdef"
                // passes and "abc12" fails.
                z = (AppUtils.isNullOrEmpty(trim) || trim.length() < 6) ? false : true;
            }
            if (z) {
                // Declared final so the callback can dismiss it on every outcome.
                final ProgressDialog progressDialog = new ProgressDialog(this.activity);
                progressDialog.setTitle(this.activity.getResources().getString(R.string.updating_password));
                progressDialog.setMessage(this.activity.getResources().getString(R.string.please_wait_));
                progressDialog.show();
                getContext();
                // Retrofit runs the call asynchronously. The callback handles HTTP errors, success
                // with or without data, and transport failures.
                ApiClient.getInstance().getApi().changeSecurity(UserSession.getInstance().getUserId(), newPassword, oldPassword, confirmPassword).enqueue(new retrofit2.Callback<UpdateNameResponse>() {
                    @Override
                    public final void onResponse(retrofit2.Call<UpdateNameResponse> apiCall, retrofit2.Response<UpdateNameResponse> apiResponse) {
                        if (!apiResponse.isSuccessful()) {
                            // A 401 is reported as a session timeout and the keyboard is hidden.
                            // Any other unsuccessful code shows the error text followed by the
                            // error body's string form.
                            if (401 == apiResponse.raw().code()) {
                                helpers.LayoutInflaterHelper.showToast(PasswordChangeFragment.this.activity, R.string.session_timeout, PasswordChangeFragment.this.activity, 0);
                                progressDialog.dismiss();
                                PasswordChangeFragment.this.hideKeyboard();
                                return;
                            }
                            progressDialog.dismiss();
                            Toast.makeText(PasswordChangeFragment.this.activity, PasswordChangeFragment.this.activity.getResources().getString(R.string.error) + " " + apiResponse.errorBody().toString(), Toast.LENGTH_SHORT).show();
                        } else if (apiResponse.body().getData() != null) {
                            PasswordChangeFragment.this.appPrefs.edit().putBoolean("SHOW_CHANGE_PASSWORD", false).apply();
                            progressDialog.dismiss();
                            Toast.makeText(PasswordChangeFragment.this.activity, apiResponse.body().getMessage(), Toast.LENGTH_LONG).show();
                            PasswordChangeFragment.this.activity.finish();
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(PasswordChangeFragment.this.activity, PasswordChangeFragment.this.activity.getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public final void onFailure(retrofit2.Call<UpdateNameResponse> apiCall, Throwable th) {
                        // Network or conversion failures show the throwable's message.
                        progressDialog.dismiss();
                        Toast.makeText(PasswordChangeFragment.this.activity, th.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (this.extendedValidation) {
                helpers.LayoutInflaterHelper.showToast(this.activity, R.string.password_validation_extra, this.activity, 1);
            } else {
                helpers.LayoutInflaterHelper.showToast(this.activity, R.string.password_validation, this.activity, 1);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getResources().getString(R.string.no_internet_connection));
            // The OK button uses a shared dismiss listener, and the dialog can also be cancelled.
            builder.setCancelable(true).setPositiveButton(this.activity.getResources().getString(R.string.OK), DialogDismissListener2.dismissFour).create().show();
        }
    }


}
