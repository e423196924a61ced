/*
 * Handles the click actions of a QuizOverviewFragment, choosing the behaviour by the action code
 * fixed at construction. Code 0 leaves the screen and code 1 dismisses the owner's dialog. Code 2
 * shows a progress dialog and asks the view model for the quiz's top scorers. Every other code
 * builds and shares a score message, or first requests storage permission.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.edudrive.exampur.R;

import androidx.core.app.ActivityCompat;
import app.util.AppUtils;
import androidx.core.content.PermissionChecker;

public final class QuizDialogClickListener implements View.OnClickListener {
    public final int action;
    public final QuizOverviewFragment owner;

    @Override
    public final void onClick(View view) {
        QuizOverviewFragment fragment;
        switch (action) {
            case 0:
                fragment = owner;
                // When finishOnBack is set, the whole activity closes; otherwise only the top
                // back-stack entry is popped.
                if (fragment.finishOnBack) {
                    fragment.getActivity().finish();
                } else {
                    try {
                        ((FragmentActivity) fragment.context).getSupportFragmentManager().popBackStack();
                    } catch (NullPointerException e) {
                        // Reached when the owner's context is null and the call above throws; the
                        // parent fragment manager pops instead.
                        fragment.getParentFragmentManager().popBackStack();
                    }
                }
                break;
            case 1:
                owner.dialog.dismiss();
                break;
            case 2:
                fragment = owner;
                fragment.progressDialog.setMessage("Loading Top Scorers ...");
                fragment.progressDialog.show();
                fragment.viewModel.fetchQuizTopScorers(fragment.overviewFragment, fragment.quizId);
                break;
            default:
                fragment = owner;
                // Without the permission nothing is shared on this click. The request uses code 9,
                // so its result arrives in the activity's permission callback under that code.
                if (PermissionChecker.checkSelfPermission(fragment.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    StringBuilder builder = new StringBuilder();
                    String text = fragment.activity.getResources().getString(R.string.hi);
                    // The message has this shape: greeting, newline, share prefix,
                    // score/totalMarks such as 7/10, score label, the exam name in quotes, closing
                    // text built with a fixed app name, newline, then the download line.
                    builder.append(text).append("\n").append(fragment.activity.getResources().getString(R.string.quiz_share_l)).append(" ").append(fragment.score).append("/").append(fragment.totalMarks).append(" ").append(fragment.activity.getResources().getString(R.string.quiz_share_score)).append(" \"").append(fragment.exam).append("\" ").append(fragment.activity.getResources().getString(R.string.quiz_share_end, "Studyhive")).append("\n").append(fragment.activity.getResources().getString(R.string.download_the));
                    text = builder.toString();
                    AppUtils.shareImage(fragment.activity, text);
                } else {
                    ActivityCompat.requestPermissions(fragment.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
        }

    }

    public QuizDialogClickListener(QuizOverviewFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
