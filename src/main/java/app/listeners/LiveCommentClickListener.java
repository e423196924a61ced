/*
 * Handles four live-chat clicks for LivePlayer1Activity, chosen by kind. Kind 0 opens the bottom
 * comment dialog, disables the inline chat input, hides its bottom bar and wires the dialog's send
 * button to a kind-3 instance of this class. Kind 3, the default, sends from the dialog and
 * restores the bar. Kind 1 sends from the inline input, and kind 2 toggles the pinned section.
 */
package app.listeners;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.edudrive.exampur.R;

import app.binding.LiveChatLayoutBinding;
import views.ViewInflater;
import app.util.AppUtils;

// Live chat actions of LivePlayer1Activity: open the comment dialog, send a comment,
// toggle the pinned section, or send from the comment dialog.
public final class LiveCommentClickListener implements View.OnClickListener {
	public final int kind;
	public final LivePlayer1Activity activity;

	public LiveCommentClickListener(LivePlayer1Activity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (kind) {
			case 0: {
				// Window size and gravity are set before show, so the dialog opens full width at
				// the bottom of the screen.
				activity.commentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
				activity.commentDialog.getWindow().setGravity(Gravity.BOTTOM);
				((EditText) ((LiveChatLayoutBinding) activity.chatHolder.binding).chatList).setEnabled(false);
				((ImageButton) activity.commentInputBinding.sendButton).setOnClickListener(new LiveCommentClickListener(activity, 3));
				((LiveChatLayoutBinding) activity.chatHolder.binding).bottomLayout.setVisibility(View.GONE);
				activity.commentDialog.show();
				((EditText) activity.commentInputBinding.commentInput).postDelayed(new DelayedAction2(activity, 18), 200);
				break;
			}
			case 1: {
				String comment = ViewInflater.readText((EditText) ((LiveChatLayoutBinding) activity.chatHolder.binding).chatList);
				// Empty or null text only shows a toast and leaves the field unchanged. Otherwise
				// the field is cleared before the comment is sent.
				if (AppUtils.isNullOrEmpty(comment)) {
					Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
				} else {
					((EditText) ((LiveChatLayoutBinding) activity.chatHolder.binding).chatList).setText("");
					activity.sendComment(comment);
				}
				break;
			}
			case 2: {
				// The label always names the opposite action: Show while the pinned section is
				// hidden, Hide while it is visible.
				if (((RelativeLayout) ((LiveChatLayoutBinding) activity.chatHolder.binding).pinnedBinding).getVisibility() == View.VISIBLE) {
					((LiveChatLayoutBinding) activity.chatHolder.binding).hideText.setText(AppUtils.getAppString(R.string.show));
					((RelativeLayout) ((LiveChatLayoutBinding) activity.chatHolder.binding).pinnedBinding).setVisibility(View.GONE);
				} else {
					((LiveChatLayoutBinding) activity.chatHolder.binding).hideText.setText(AppUtils.getAppString(R.string.hide));
					((RelativeLayout) ((LiveChatLayoutBinding) activity.chatHolder.binding).pinnedBinding).setVisibility(View.VISIBLE);
				}
				TextView hideText = ((LiveChatLayoutBinding) activity.chatHolder.binding).hideText;
				// The underline flag is OR-ed in on every toggle, and adding it again leaves it
				// set.
				hideText.setPaintFlags(hideText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
				break;
			}
			default: {
				String comment = ViewInflater.readText((EditText) activity.commentInputBinding.commentInput);
				if (AppUtils.isNullOrEmpty(comment)) {
					Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
				} else {
					((EditText) activity.commentInputBinding.commentInput).setText("");
					// The dialog closes before sendComment runs. On empty input it stays open and
					// the inline chat input stays disabled.
					activity.commentDialog.dismiss();
					activity.sendComment(comment);
					((LiveChatLayoutBinding) activity.chatHolder.binding).bottomLayout.setVisibility(View.VISIBLE);
				}
				break;
			}
		}
	}
}
