/*
 * Handles taps on the sign-up screen with extra fields, with mode fixed at construction. Mode 0
 * requires the terms box, then checks network, password, name, phone, email, and district and
 * state when enabled, stopping at the first failure with a message. On success it locks the button
 * and either uploads the profile image or calls signUpWithExtraFields2 with the trimmed fields.
 * Mode 1 goes to SignInActivity, and mode 2 shows the image-source dialog once camera and storage
 * permissions are held. Any other mode opens the gallery picker.
 */
package app.listeners;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.edudrive.exampur.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import app.binding.LoginFormBinding;
import app.binding.MultiLayoutBinding;
import app.support.CoreUtils;
import app.util.AppUtils;
import validation.FormValidators;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * 0 validates and submits, 1 goes to sign-in and 2 opens the image-source dialog. Any other
     * value, such as the 3 set from mode 2, opens the gallery picker.
     */
    public final int mode;

    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SignUpWithExtraFieldsActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding may still be null. Every read below checks it again and throws
                // UninitializedPropertyAccessException if the screen's views were never bound.
                LoginFormBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // An unchecked terms box skips all validation and only shows a snackbar asking the
                // user to agree.
                if (((CheckBox) binding.termsCheckbox).isChecked()) {
                    // The keyboard is hidden on every submit attempt with the box checked, even
                    // when a check below then fails.
                    AppUtils.hideKeyboard(activity);
                    String value;
                    // Only the success paths at the end of the checks set this to true. Every
                    // failure, including a missing network, leaves it false so nothing is
                    // submitted.
                    boolean formValid = false;
                    // Form checks; formValid stays false on the first failing field.
                    validation:
                    {
                        // With no network, no field is checked at all; only the
                        // no_internet_connection snackbar is shown.
                        if (!AppUtils.isNetworkAvailable(activity)) {
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            RelativeLayout root = binding.rootView;
                            // checkNotNullExpressionValue throws if the root view or the looked-up
                            // string is null, so a missing layout or resource fails here rather
                            // than inside Snackbar.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            value = activity.getResources().getString(R.string.no_internet_connection);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                            Snackbar.make(root, value, -1).show();
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The password is trimmed before checking, so surrounding spaces do
                            // not count toward the length. The sign-up call trims it again the
                            // same way.
                            value = StringsKt.trim(String.valueOf(((TextInputEditText) binding.passwordInput).getText())).toString();
                            boolean passwordValid;
                            // With strongPasswordRequired, the activity's passwordPattern must
                            // match the whole trimmed value. Otherwise any value of 6 or more
                            // characters passes: "abc12" (5 characters) fails and "abc123" (6)
                            // passes. A null or empty value fails under both rules.
                            if (activity.strongPasswordRequired) {
                                if (!AppUtils.isNullOrEmpty(value) && activity.passwordPattern.matcher(value).matches()) {
                                    passwordValid = true;
                                } else {
                                    passwordValid = false;
                                }
                            } else if (!AppUtils.isNullOrEmpty(value) && value.length() >= 6) {
                                passwordValid = true;
                            } else {
                                passwordValid = false;
                            }

                            if (!passwordValid) {
                                Resources resources;
                                // The message matches the rule that was applied:
                                // password_validation_extra for the pattern rule and
                                // password_validation for the length rule. Password failures use a
                                // toast, while the other fields use a snackbar on the root view.
                                if (activity.strongPasswordRequired) {
                                    resources = activity.getResources();
                                    value = resources.getString(R.string.password_validation_extra);
                                } else {
                                    resources = activity.getResources();
                                    value = resources.getString(R.string.password_validation);
                                }

                                // The looked-up message is guarded the same way before it reaches
                                // the toast.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                                Toast.makeText(activity, value, Toast.LENGTH_SHORT).show();
                            } else {
                                binding = activity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // Name, phone and email are checked in that order by
                                // FormValidators on trimmed text. The first one that fails shows
                                // its own snackbar and ends the checks.
                                if (!FormValidators.isValidText(StringsKt.trim(((EditText) binding.nameInput).getText().toString()).toString())) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    RelativeLayout root = binding.rootView;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    value = activity.getResources().getString(R.string.enter_your_name);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                                    Snackbar.make(root, value, -1).show();
                                } else {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Reached only after the name passes, so a form with both a
                                    // bad name and a bad phone reports only the name.
                                    if (!FormValidators.isValidPhone(StringsKt.trim(((EditText) binding.phoneInput).getText().toString()).toString())) {
                                        binding = activity.binding;
                                        if (binding == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        RelativeLayout root = binding.rootView;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        value = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                                        Snackbar.make(root, value, -1).show();
                                    } else {
                                        binding = activity.binding;
                                        if (binding == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Email is the last check every form goes through;
                                        // district and state below depend on activity flags.
                                        if (!FormValidators.isValidEmail(StringsKt.trim(((EditText) binding.emailInput).getText().toString()).toString())) {
                                            binding = activity.binding;
                                            if (binding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            RelativeLayout root = binding.rootView;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            value = activity.getResources().getString(R.string.please_enter_your_email_id);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                                            Snackbar.make(root, value, -1).show();
                                        } else {
                                            binding = activity.binding;
                                            if (binding == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            FormValidators.isValidText(StringsKt.trim(((EditText) binding.optionalInput).getText().toString()).toString());
                                            // The district is checked only when districtEnabled is
                                            // set. When it is off, its input is not read here and
                                            // an empty district is sent.
                                            if (activity.districtEnabled) {
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                if (!FormValidators.isValidText(StringsKt.trim(binding.districtInput.getText().toString()).toString())) {
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    RelativeLayout root = binding.rootView;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    value = activity.getResources().getString(R.string.enter_district);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                                                    Snackbar.make(root, value, -1).show();
                                                    // Leaves the labelled block at once, so the state
                                                    // check is skipped and formValid stays false.
                                                    break validation;
                                                }
                                            }

                                            // With stateEnabled off, the form is valid at this
                                            // point. With it on, spinner position 0 counts as no
                                            // state chosen, so the user must pick a later entry.
                                            if (!activity.stateEnabled) {
                                                formValid = true;
                                            } else {
                                                binding = activity.binding;
                                                if (binding == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // Only the position is checked: any selection other
                                                // than the first item passes, whatever its text.
                                                if (((Spinner) binding.stateSpinner).getSelectedItemPosition() != 0) {
                                                    formValid = true;
                                                } else {
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    RelativeLayout root = binding.rootView;
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    value = activity.getResources().getString(R.string.please_select_state);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
                                                    Snackbar.make(root, value, -1).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Reached only when every enabled check passed. The progress bar is shown and
                    // the button disabled before both the image upload and the sign-up call, so
                    // repeat taps on this button cannot start a second submission.
                    if (formValid) {
                        binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                        binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.signUpButton.setEnabled(false);
                        binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding.signUpButton.setClickable(false);
                        // When a profile image is set, this tap only uploads it and returns;
                        // signUpWithExtraFields2 is not called here in that case.
                        Uri imageUri = activity.profileImageUri;
                        if (imageUri != null) {
                            ImageHelperViewModel imageHelperViewModel = activity.imageHelperViewModel;
                            if (imageHelperViewModel != null) {
                                // The extension is fixed at ".jpg", whatever type the picked image
                                // has.
                                imageHelperViewModel.uploadByApi(activity, ".jpg", imageUri, null);
                                return;
                            }

                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                            throw null;
                        }

                        // Reached only when no profile image is set. A null view model throws
                        // before any field is read.
                        AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;
                        if (authenticationViewModel != null) {
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Each value is read again from the views at this point rather than
                            // carried over from the checks above.
                            String email = CoreUtils.getTrimmedText((EditText) binding.emailInput);
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            value = StringsKt.trim(String.valueOf(((TextInputEditText) binding.passwordInput).getText())).toString();
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String phone = CoreUtils.getTrimmedText((EditText) binding.phoneInput);
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String name = CoreUtils.getTrimmedText((EditText) binding.nameInput);
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            String optional = CoreUtils.getTrimmedText((EditText) binding.optionalInput);
                            // District and state default to empty strings when their flags are
                            // off, so the call always receives non-null text for them.
                            String district = "";
                            String state;
                            if (activity.stateEnabled) {
                                binding = activity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // The state is sent as the text of the selected spinner item, not
                                // its position. The check above has already required the position
                                // to be other than 0.
                                state = ((Spinner) binding.stateSpinner).getSelectedItem().toString();
                            } else {
                                state = "";
                            }

                            if (activity.districtEnabled) {
                                binding = activity.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // Read only when districtEnabled is set, matching the check above
                                // that validated it.
                                district = CoreUtils.getTrimmedText(binding.districtInput);
                            }

                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // The two extra inputs are not checked above, so their trimmed text is
                            // sent as entered and may be empty.
                            String firstExtra = CoreUtils.getTrimmedText((EditText) binding.firstExtraInput);
                            binding = activity.binding;
                            if (binding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Arguments go in this order: email, password, phone, name, optional,
                            // state, district, first extra, second extra, an empty string, then
                            // the activity. Swapping any two strings would send values under the
                            // wrong fields.
                            authenticationViewModel.signUpWithExtraFields2(email, value, phone, name, optional, state, district, firstExtra, CoreUtils.getTrimmedText((EditText) binding.secondExtraInput), "", activity);
                            return;
                        }

                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                        throw null;
                    }
                } else {
                    // A fixed English message is shown here rather than a string resource.
                    LoginFormBinding termsBinding = activity.binding;
                    if (termsBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RelativeLayout root = termsBinding.rootView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    Snackbar.make(root, "Agree the Terms and Conditions to proceed.", -1).show();
                }
                return;
            // Leaves sign-up for SignInActivity with no extras.
            case 1:
                activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent signInIntent = new Intent(activity, SignInActivity.class);
                // finish is called before startActivity. The finish takes effect only after this
                // tap returns, so the launch still goes ahead and this screen does not stay behind
                // it.
                activity.finish();
                activity.startActivity(signInIntent);
                return;
            case 2:
                activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The image-source dialog opens only when both storage and camera permissions are
                // held. Otherwise one permission is requested per tap.
                if (AppUtils.hasStoragePermission(activity) && AppUtils.hasCameraPermission(activity)) {
                    Dialog imageDialog = activity.imageDialog;
                    if (imageDialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                        throw null;
                    }

                    // getWindow returns null for a dialog without a window, and checkNotNull turns
                    // that into an immediate exception.
                    Window window = imageDialog.getWindow();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(17170445);
                    // The dialog's buttons get fresh listeners each time it opens. contentView
                    // gets an ImageDialogClickListener with mode 3, and actionView gets this class
                    // with mode 3, which runs the gallery branch at the end of onClick.
                    MultiLayoutBinding optionsBinding = activity.optionsBinding;
                    if (optionsBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    }

                    ((Button) optionsBinding.contentView).setOnClickListener(new ImageDialogClickListener(activity, 3));
                    optionsBinding = activity.optionsBinding;
                    if (optionsBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("optionsBinding");
                        throw null;
                    } else {
                        ((Button) optionsBinding.actionView).setOnClickListener(new SignUpClickListener(activity, 3));
                        Dialog dialogToShow = activity.imageDialog;
                        if (dialogToShow == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                            throw null;
                        }

                        // Shown only after both buttons have listeners, so a tap cannot reach an
                        // unwired button.
                        dialogToShow.show();
                        return;
                    }
                } else if (!AppUtils.hasCameraPermission(activity)) {
                    // When both permissions are missing, only camera permission is requested on
                    // this tap; storage is requested on a later tap once camera is granted.
                    ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    if (cameraPermission == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }

                    // Camera permission is requested directly by name, while storage goes through
                    // AppUtils.requestStoragePermission, which takes the launcher.
                    cameraPermission.launch("android.permission.CAMERA");
                    return;
                } else if (!AppUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }

                    AppUtils.requestStoragePermission(readStoragePermission);
                    return;
                } else {
                    return;
                }
            // The gallery branch dismisses the image dialog first, so imageDialog must already be
            // set. Mode 2 checks this before wiring this listener.
            default:
                activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Dialog dialog = activity.imageDialog;
                if (dialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageDialog");
                    throw null;
                }

                // Dismissed before the permission check, so the dialog closes on this tap in both
                // outcomes.
                dialog.dismiss();
                if (AppUtils.hasStoragePermission(activity)) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = activity.galleryLauncher;
                    if (galleryLauncher == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }

                    galleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getAppString(R.string.select_image)));
                    return;
                } else {
                    // Without storage permission, the dialog stays dismissed and only the
                    // permission request is made; the picker does not open on this tap.
                    ActivityResultLauncher<String> readStoragePermission = activity.readStoragePermission;
                    if (readStoragePermission == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }

                    AppUtils.requestStoragePermission(readStoragePermission);
                    return;
                }
        }
    }
}
