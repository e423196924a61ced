/*
 * Handles clicks on the sign-up screen that has dropdown extra fields, with one listener instance
 * per control and its behaviour picked by the action code given at construction. The submit action
 * checks the terms box, the network and then each field in a fixed order, stopping at the first
 * failure. When every check passes, it either uploads the chosen photo or passes all field values
 * to the authentication view model. The other actions open the sign-in screen, show the
 * photo-source dialog after permission checks, or launch a gallery picker. All state is read from
 * and written to the activity's fields, and unset fields throw when a click reaches them.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import app.support.CoreUtils;
import app.util.AppUtils;
import validation.FormValidators;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler for the sign-up screen; {@code action} selects which control it serves.
 */
public final class SignUpClickListener3 implements View.OnClickListener {

    /**
     * Branch selector read on every click: 0 submits the form, 1 switches to sign-in, 2 opens the
     * photo dialog, and any other value (the shown code passes 3) closes the dialog and opens the
     * gallery.
     */
    public final int action;
    /**
     * Screen whose binding, dropdown selections, photo URI, dialog and result launchers every
     * branch reads or changes.
     */
    public final SignUpWithDropdownExtraFieldsActivity activity;

    /**
     * Holds no other state, so several instances built for the same activity share everything
     * through it.
     */
    public SignUpClickListener3(SignUpWithDropdownExtraFieldsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view is ignored; behaviour depends only on the action code and the activity's
     * current fields.
     */
    @Override
    public final void onClick(View view) {
        SignUpWithDropdownExtraFieldsActivity activity;
        switch (this.action) {
            case 0:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws UninitializedPropertyAccessException if the screen's binding was never
                // assigned, before any field is read.
                if (activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // With the terms box unchecked, no validation or network check runs; only the
                // terms snackbar is shown.
                if (activity.binding.termsCheckBox.isChecked()) {
                    // The keyboard is hidden before any message appears so it does not cover a
                    // snackbar or toast.
                    AppUtils.hideKeyboard(activity);
                    // Validates the form; the first failed check shows its message
                    boolean valid;
                    // A missing connection stops submission before any field is read.
                    if (!AppUtils.isNetworkAvailable(activity)) {
                        RelativeLayout root = activity.binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        String message = activity.getResources().getString(R.string.no_internet_connection);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        // A duration of -1 is Snackbar.LENGTH_SHORT, used for each snackbar in
                        // this listener.
                        Snackbar.make(root, message, -1).show();
                        valid = false;
                    } else {
                        // The password is trimmed before checking, so surrounding spaces neither
                        // count toward length nor go to the pattern.
                        String password = StringsKt.trim(String.valueOf(activity.binding.passwordInput.getText()))
                                .toString();
                        boolean passwordValid;
                        // The activity's flag chooses between its full-match pattern and a plain
                        // minimum length, and the error message below follows the same flag.
                        if (activity.extraPasswordRule) {
                            passwordValid = !AppUtils.isNullOrEmpty(password)
                                    && activity.extraPasswordPattern.matcher(password).matches();
                        } else {
                            // Example: "  abc12  " trims to "abc12", length 5, so it fails the
                            // six-character minimum.
                            passwordValid = !AppUtils.isNullOrEmpty(password) && password.length() >= 6;
                        }

                        if (!passwordValid) {
                            String message;
                            if (activity.extraPasswordRule) {
                                message = activity.getResources().getString(R.string.password_validation_extra);
                            } else {
                                message = activity.getResources().getString(R.string.password_validation);
                            }

                            Intrinsics.checkNotNull(message);
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(StringsKt.trim(activity.binding.nameInput.getText().toString()).toString())) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_your_name);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isValidPhone(StringsKt.trim(activity.binding.phoneInput.getText().toString()).toString())) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isValidEmail(StringsKt.trim(activity.binding.emailInput.getText().toString()).toString())) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.please_enter_your_email_id);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.program) || activity.program.equals("Program")) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_program);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.collegeYear) || activity.collegeYear.equals("College Year")) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_college_year);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.country)) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_country);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.state)) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_state);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.district)) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_district);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.collegeName)) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_college_name);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else if (!FormValidators.isFilled(activity.batch) || activity.batch.equals("Batch")) {
                            RelativeLayout root = activity.binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            String message = activity.getResources().getString(R.string.enter_batch);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            Snackbar.make(root, message, -1).show();
                            valid = false;
                        } else {
                            valid = true;
                        }
                    }

                    // Nothing is sent unless every check above passed.
                    if (valid) {
                        // The progress bar is shown and the button disabled and made unclickable
                        // before the request, so repeated taps cannot start a second request from
                        // this listener.
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        activity.binding.submitButton.setEnabled(false);
                        activity.binding.submitButton.setClickable(false);
                        Uri photoUri = activity.photoUri;
                        // With a photo chosen, this branch only starts the upload with a ".jpg"
                        // extension and sends no sign-up call itself.
                        if (photoUri != null) {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            if (imageHelperViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                imageHelperViewModel = null;
                            }

                            // The activity is passed as the result receiver, and the last argument
                            // is null.
                            imageHelperViewModel.uploadByApi(activity, ".jpg", photoUri, null);
                        } else {
                            AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;
                            if (authenticationViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                                authenticationViewModel = null;
                            }

                            // Email, phone and name go through CoreUtils.getTrimmedText, while the
                            // password is trimmed the same way as during validation, so the value
                            // checked is the value sent.
                            String email = CoreUtils.getTrimmedText(activity.binding.emailInput);
                            String password = StringsKt.trim(String.valueOf(activity.binding.passwordInput.getText())).toString();
                            String phone = CoreUtils.getTrimmedText(activity.binding.phoneInput);
                            String name = CoreUtils.getTrimmedText(activity.binding.nameInput);
                            // Dropdown selections come straight from the activity's fields,
                            // already checked against their placeholders above.
                            String state = activity.state;
                            String district = activity.district;
                            String program = activity.program;
                            String collegeYear = activity.collegeYear;
                            String country = activity.country;
                            String collegeName = activity.collegeName;
                            String batch = activity.batch;
                            // The argument order is email, password, phone, name, state, district,
                            // program, college year, country, college name, batch, then the
                            // activity; a signature change must keep this order.
                            authenticationViewModel.signUpWithDropdownExtraFields(email, password, phone, name, state, district, program, collegeYear, country, collegeName, batch, activity);
                        }
                    }
                } else {
                    RelativeLayout root = activity.binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // This message is a literal string, unlike the others, which come from string
                    // resources.
                    Snackbar.make(root, "Agree the Terms and Conditions to proceed.", -1).show();
                }
                break;
            case 1:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent targets the sign-in screen with no extras.
                Intent intent = new Intent(activity, SignInActivity.class);
                // Finishing before starting the sign-in screen keeps the sign-up screen off the
                // back stack, so Back from sign-in does not return here.
                activity.finish();
                activity.startActivity(intent);
                break;
            case 2:
                // Shows the image source dialog once both permissions are granted, else requests the missing one
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both storage and camera permission are needed before the dialog appears;
                // otherwise only one permission is requested per tap.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    Dialog imageDialog = activity.imageDialog;
                    if (imageDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        imageDialog = null;
                    }

                    // The window is taken from the dialog, and its background is made transparent
                    // so only the dialog's own layout shows.
                    Window window = imageDialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The options layout binding must already be inflated, or this throws.
                    if (activity.optionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                    }
                    // Listeners are attached each time the dialog opens, replacing any set by an
                    // earlier open.
                    Button contentButton = (Button) activity.optionsBinding.contentView;
                    contentButton.setOnClickListener(new DialogClickListener(activity, 3));
                    Button actionButton = (Button) activity.optionsBinding.actionView;
                    // Action 3 falls to the default branch, so this button leads to the gallery
                    // picker.
                    actionButton.setOnClickListener(new SignUpClickListener3(activity, 3));
                    imageDialog = activity.imageDialog;
                    if (imageDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        imageDialog = null;
                    }

                    imageDialog.show();
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        cameraPermission = null;
                    }

                    // The result arrives in the activity's callback for this launcher, not here.
                    cameraPermission.launch("android.permission.CAMERA");
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        readStoragePermission = null;
                    }

                    // The storage request goes through AppUtils with the activity's launcher.
                    AppUtils.requestStoragePermission(readStoragePermission);
                }
                break;
            default:
                // Closes the image dialog and opens the gallery picker, or asks for storage access
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog imageDialog = activity.imageDialog;
                if (imageDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    imageDialog = null;
                }

                // The dialog is dismissed before any permission check, so when storage access is
                // missing the user must reopen it after granting.
                imageDialog.dismiss();
                if (AppUtils.hasStoragePermission(activity)) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
                    if (galleryLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        galleryLauncher = null;
                    }

                    Intent chooser = Intent.createChooser(pickIntent, AppUtils.getAppString(R.string.select_image));
                    // The picked image is delivered to the activity's gallery launcher callback,
                    // which is where the photo URI used on submit can be set.
                    galleryLauncher.launch(chooser);
                } else {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        readStoragePermission = null;
                    }

                    // The gallery is not opened after this request; another tap is needed once
                    // access is granted.
                    AppUtils.requestStoragePermission(readStoragePermission);
                }
        }
    }
}
