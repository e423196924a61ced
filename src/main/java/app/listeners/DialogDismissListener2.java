/*
 * Click handler for dialog buttons that closes the dialog it is attached to, with five shared
 * instances told apart only by kind. Every branch of the switch ends in dialog.dismiss(), so
 * whichever instance is attached, the click result is the same.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.WebViewPlayerActivityNew;

import app.ui.GeneralFragment;
import app.ui.PasswordChangeFragment;
import app.ui.QuizFragment;

import java.util.regex.Pattern;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class DialogDismissListener2 implements DialogInterface.OnClickListener {
    /**
     * Shared instances for kinds 0 to 4 can be reused across dialogs because the listener keeps no
     * state besides kind. Any kind of 4 or more, or a negative one, lands in the default branch.
     */
    public static final DialogDismissListener2 dismissZero = new DialogDismissListener2(0);
    public static final DialogDismissListener2 dismissOne = new DialogDismissListener2(1);
    public static final DialogDismissListener2 dismissTwo = new DialogDismissListener2(2);
    public static final DialogDismissListener2 dismissThree = new DialogDismissListener2(3);
    public static final DialogDismissListener2 dismissFour = new DialogDismissListener2(4);
    public final int kind;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind picks the branch. The pressed button index in which is never read, so
        // positive, negative and neutral buttons all behave alike.
        switch (kind) {
            case 0:
                int initialValue = CourseCheckoutActivity.initialValue;
                dialog.dismiss();
                break;
            case 1:
                int defaultIndex = WebViewPlayerActivityNew.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            case 2:
                int index = GeneralFragment.ZERO_VALUE;
                dialog.dismiss();
                break;
            case 3:
                int initialIndex = QuizFragment.INITIAL_INDEX;
                dialog.dismiss();
                break;
            default:
                Pattern pattern = PasswordChangeFragment.PASSWORD_PATTERN;
                dialog.dismiss();
                break;
        }
    }
}
