package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.edudrive.exampur.R;

import androidx.viewbinding.ViewBindings;

public final class MaxAttemptDialogBinding {
    public final int variant;
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView messageText;

    // The email watermark text (bindEmailWatermark) under the name the player uses.
    @NonNull
    public final TextView watermark;

    // The test question text (bindTestQuestion) under the name the full-solution screen uses.
    @NonNull
    public final TextView textView;

    @NonNull
    public static MaxAttemptDialogBinding bindTestQuestion(@NonNull View view) {
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.test_question_textview);
        if (messageText == null) {
            String resourceName = view.getResources().getResourceName(R.id.test_question_textview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new MaxAttemptDialogBinding((RelativeLayout) view, messageText, 1);
    }

    @NonNull
    public static MaxAttemptDialogBinding bindEmailWatermark(@NonNull View view) {
        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.email_watermark);
        if (messageText == null) {
            String resourceName = view.getResources().getResourceName(R.id.email_watermark);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new MaxAttemptDialogBinding((RelativeLayout) view, messageText, 2);
    }

    @NonNull
    public static MaxAttemptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_max_test_attempt, null, false);
        TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.view_result);
        if (messageText == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_result);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new MaxAttemptDialogBinding((RelativeLayout) root, messageText, 0);
    }

    @NonNull
    public final RelativeLayout getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    public MaxAttemptDialogBinding(RelativeLayout root, TextView messageText, int variant) {
        this.variant = variant;
        this.root = root;
        this.messageText = messageText;
        this.watermark = messageText;
        this.textView = messageText;
    }
}
