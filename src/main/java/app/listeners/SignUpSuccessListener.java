package app.listeners;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.tornevo.core.activity.SignUpActivity;

/** The Google account is linked and its token fetched: the sign-up form takes the account's name and email. */
public final class SignUpSuccessListener implements OnSuccessListener<GetTokenResult> {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;
    public final int kind;

    public SignUpSuccessListener(SignUpActivity activity, GoogleSignInAccount account, int kind) {
        this.activity = activity;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(GetTokenResult result) {
        SignUpActivity.Binding binding = this.activity.binding;
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
        if (this.account != null) {
            if (this.account.getDisplayName() != null) {
                binding.nameInput.setText(this.account.getDisplayName());
            }
            if (this.account.getEmail() != null) {
                binding.emailInput.setText(this.account.getEmail());
                binding.emailInput.setEnabled(false);
            }
        }
    }
}
