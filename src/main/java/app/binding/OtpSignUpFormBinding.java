package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBindings;

/** Profile form after an OTP sign-in (activity_new_otp_sign_up): name, phone, email, password, state, the two extra fields, district, progress and submit. */
public final class OtpSignUpFormBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EditText valueText;

    @NonNull
    public final EditText scrollView;

    @NonNull
    public final EditText secondaryButton;

    @NonNull
    public final TextInputEditText captionText;

    @NonNull
    public final Spinner badgeImage;

    @NonNull
    public final EditText hintText;

    @NonNull
    public final EditText footnoteText;

    @NonNull
    public final EditText primaryButton;

    @NonNull
    public final ProgressBar subCaptionText;

    @NonNull
    public final Button actionButton;

    public OtpSignUpFormBinding(RelativeLayout root, EditText valueText, EditText scrollView, EditText secondaryButton, TextInputEditText captionText, Spinner badgeImage, EditText hintText, EditText footnoteText, EditText primaryButton, ProgressBar subCaptionText, Button actionButton) {
        this.root = root;
        this.valueText = valueText;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.captionText = captionText;
        this.badgeImage = badgeImage;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.primaryButton = primaryButton;
        this.subCaptionText = subCaptionText;
        this.actionButton = actionButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static OtpSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_new_otp_sign_up, null, false));
    }

    @NonNull
    public static OtpSignUpFormBinding bind(@NonNull View view) {
        int id = R.id.name;
        EditText valueText = ViewBindings.findChildViewById(view, id);
        if (valueText != null) {
            id = R.id.phone;
            EditText scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView != null) {
                id = R.id.email;
                EditText secondaryButton = ViewBindings.findChildViewById(view, id);
                if (secondaryButton != null) {
                    id = R.id.password;
                    TextInputEditText captionText = ViewBindings.findChildViewById(view, id);
                    if (captionText != null) {
                        id = R.id.state_spinner;
                        Spinner badgeImage = ViewBindings.findChildViewById(view, id);
                        if (badgeImage != null) {
                            id = R.id.batch;
                            EditText hintText = ViewBindings.findChildViewById(view, id);
                            if (hintText != null) {
                                id = R.id.college;
                                EditText footnoteText = ViewBindings.findChildViewById(view, id);
                                if (footnoteText != null) {
                                    id = R.id.district;
                                    EditText primaryButton = ViewBindings.findChildViewById(view, id);
                                    if (primaryButton != null) {
                                        id = R.id.progress_bar;
                                        ProgressBar subCaptionText = ViewBindings.findChildViewById(view, id);
                                        if (subCaptionText != null) {
                                            id = R.id.submit;
                                            Button actionButton = ViewBindings.findChildViewById(view, id);
                                            if (actionButton != null) {
                                                return new OtpSignUpFormBinding((RelativeLayout) view, valueText, scrollView, secondaryButton, captionText, badgeImage, hintText, footnoteText, primaryButton, subCaptionText, actionButton);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
