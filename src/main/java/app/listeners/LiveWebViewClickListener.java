/*
 * Dispatches the clicks of a live class player screen by an action code set at construction, all
 * acting on the activity's bindings, dialogs and sendComment. Code 0 and the default branch work
 * as a pair: 0 shows a comment dialog, hides the chat bar and gives the dialog's send button a
 * code 7 listener, and the default branch sends the typed text and restores the bar. Codes 2 and 3
 * send from the inline chat field and the comment box, and 1 builds a warning dialog whose two
 * options share one selection flag. Code 4 delegates to the activity, 5 swaps the subject panel
 * for the chat bar, and 6 opens a course screen.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.edudrive.exampur.R;

import app.binding.CommentBoxBinding;
import app.binding.LiveChatLayoutBinding;
import app.binding.SubjectLayoutBinding;
import app.util.AppUtils;
import app.binding.BindingContext;

public final class LiveWebViewClickListener
implements View.OnClickListener {
    public final int action;
    public final WebViewPlayerActivityLiveNew activity;

    public LiveWebViewClickListener(WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew, int action) {
        this.activity = webViewPlayerActivityLiveNew;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                // The window size and gravity are reapplied on each open, before show is called.
                liveActivity.commentDialog.getWindow().setLayout(-1, -2);
                liveActivity.commentDialog.getWindow().setGravity(80);
                ((EditText) ((LiveChatLayoutBinding) liveActivity.binding.liveChatLayout).chatList).setEnabled(false);
                ((ImageButton) liveActivity.commentDialogBinding.sendButton).setOnClickListener(new LiveWebViewClickListener(liveActivity, 7));
                ((LiveChatLayoutBinding) liveActivity.binding.liveChatLayout).bottomLayout.setVisibility(View.GONE);
                liveActivity.commentDialog.show();
                ((EditText) liveActivity.commentDialogBinding.commentInput).postDelayed(new CommentInputFocusRunnable(liveActivity, 0), 200L);
                return;
            }
            case 1: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                // Each click builds a new dialog and binding, and the new binding replaces the
                // activity's warningDialogBinding field.
                Dialog dialog = new Dialog(liveActivity.activityContext);
                dialog.setCancelable(true);
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(liveActivity, R.drawable.ic_warning);
                // requestWindowFeature has to come before setContentView, because the framework
                // throws if it is called after content is added.
                dialog.requestWindowFeature(1);
                dialog.setContentView((liveActivity.warningDialogBinding = BindingContext.inflate(liveActivity.getLayoutInflater())).getRoot());
                ((TextView) liveActivity.warningDialogBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) liveActivity.warningDialogBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                // A one-element array is passed to all three listeners, so a change one of them
                // makes to the flag is visible to the others.
                Boolean[] selected = {Boolean.FALSE};
                ((TextView) liveActivity.warningDialogBinding.firstOption).setOnClickListener(new ClickHandler(liveActivity, "", selected, 10));
                ((TextView) liveActivity.warningDialogBinding.secondOption).setOnClickListener(new ClickActionListener(liveActivity, "", selected, 9));
                ((Button) liveActivity.warningDialogBinding.confirmButton).setOnClickListener(new ClickHandler(liveActivity, selected, dialog, 11));
                dialog.show();
                return;
            }
            case 2: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                String comment = views.ViewInflater.readText((EditText) ((LiveChatLayoutBinding) liveActivity.binding.liveChatLayout).chatList);
                // Null or empty text shows a toast and leaves the field as it is. Only non-empty
                // text clears the field and is then sent.
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(liveActivity, liveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) ((LiveChatLayoutBinding) liveActivity.binding.liveChatLayout).chatList).setText("");
                    liveActivity.sendComment(comment);
                }
                return;
            }
            case 3: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                // Follows the same rule as code 2, but reads the comment box's field.
                String comment = views.ViewInflater.readText((EditText) ((CommentBoxBinding) liveActivity.binding.commentBox).thirdView);
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(liveActivity, liveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) ((CommentBoxBinding) liveActivity.binding.commentBox).thirdView).setText("");
                    liveActivity.sendComment(comment);
                }
                return;
            }
            case 4: {
                this.activity.handleLiveAction();
                return;
            }
            case 5: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                ((RelativeLayout) ((SubjectLayoutBinding) liveActivity.binding.subjectLayout).rootView).setVisibility(View.GONE);
                ((RelativeLayout) ((LiveChatLayoutBinding) liveActivity.binding.liveChatLayout).bottomBar).setVisibility(View.VISIBLE);
                return;
            }
            case 6: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                Intent intent = new Intent(liveActivity, SliderCourseActivity.class);
                // The id comes from courseModel, which must be set before this click or the call
                // throws a NullPointerException.
                intent.putExtra("id", liveActivity.courseModel.getId());
                intent.putExtra("isSpecial", true);
                liveActivity.startActivity(intent);
                return;
            }
            default: {
                WebViewPlayerActivityLiveNew liveActivity = this.activity;
                // This branch is reached for code 7 from the dialog's send button, and for any
                // other code not listed.
                String comment = views.ViewInflater.readText((EditText) liveActivity.commentDialogBinding.commentInput);
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(liveActivity, liveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) liveActivity.commentDialogBinding.commentInput).setText("");
                    // On a successful send, the dialog closes before sending and the bar that code
                    // 0 hid is shown again. On empty input, the dialog stays open.
                    liveActivity.commentDialog.dismiss();
                    liveActivity.sendComment(comment);
                    ((LiveChatLayoutBinding) liveActivity.binding.liveChatLayout).bottomLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
