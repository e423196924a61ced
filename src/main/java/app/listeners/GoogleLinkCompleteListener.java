/*
 * Completion callback for linking a Google credential to the current Firebase user during sign-up.
 * On success it stores the linked user on SignUpActivity and chains a further FirebaseAuth task on
 * that user. That task's success goes to SignUpSuccessListener (type 1) with the same Google
 * account, and its failure goes to TaskFailureListener.SIGNUP_LOG. On failure of the link itself,
 * it logs the exception, cancels the progress dialog and shows a short toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignUpActivity;
import com.edudrive.exampur.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.Objects;

import logging.Logger2;

public final class GoogleLinkCompleteListener implements OnCompleteListener {

    public final SignUpActivity activity;

    public final GoogleSignInAccount account;

    public GoogleLinkCompleteListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        Objects.requireNonNull(signUpActivity);
        if (task.isSuccessful()) {
            Logger2.debug("linkWithCredential:success");
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            // The user is stored before the follow-up call, because that call reads it back from
            // the activity field.
            signUpActivity.firebaseUser = user;
            // FirebaseAuth.getInstance receives the value from user.O2(). The task returned by g
            // is chained, and both the success and failure handlers are attached in one
            // expression.
            FirebaseAuth.getInstance(user.O2()).g(signUpActivity.firebaseUser, true).addOnSuccessListener(new SignUpSuccessListener(signUpActivity, googleSignInAccount, 1)).addOnFailureListener(TaskFailureListener.SIGNUP_LOG);
            return;
        }
        Logger2.warn(task.getException(), "linkWithCredential:failure");
        // In this method the progress dialog is cancelled only on failure; the success path leaves
        // it as it is.
        signUpActivity.progressDialog.cancel();
        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
    }
}
