package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.model.TestTitleModel;

import app.binding.CommentBoxBinding;

/** Submit button of a test's password dialog: the test opens only when the typed password matches the test's password. */
public final class PasswordSubmitListener implements View.OnClickListener {
    public final CommentBoxBinding binding;
    public final TestTitleModel test;
    public final Dialog dialog;
    public final TestSeriesTitleFragment fragment;
    public final int kind;

    public PasswordSubmitListener(CommentBoxBinding binding, TestTitleModel test, Dialog dialog, TestSeriesTitleFragment fragment, int kind) {
        this.binding = binding;
        this.test = test;
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String typed = ((EditText) this.binding.secondView).getText().toString().trim();
        if (typed.isEmpty()) {
            Toast.makeText(view.getContext(), "Enter the password", Toast.LENGTH_SHORT).show();
        } else if (typed.equals(this.test.password)) {
            this.dialog.dismiss();
            this.fragment.openTest(this.test);
        } else {
            Toast.makeText(view.getContext(), "Wrong password", Toast.LENGTH_SHORT).show();
        }
    }
}
