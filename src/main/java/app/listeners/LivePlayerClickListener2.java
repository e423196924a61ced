/*
 * Click handler for a live player screen, where kind picks the button. Kind 0 posts a chat
 * comment, 1 seeks back five seconds, 2 pauses, 3 leaves fullscreen and 4 toggles the pinned
 * message. Any other kind hides the subject panel and shows the chat bar. Comment posting is
 * rate-limited through the activity's canComment flag, which this class clears and a delayed
 * LivePlayerRunnable2 sets again after commentDelay milliseconds.
 */
package app.listeners;

import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.model.LiveChatModel;
import com.edudrive.exampur.R;
import com.google.firebase.database.ServerValue;

import java.util.Objects;

import app.binding.LiveChatLayoutBinding;
import app.binding.SubjectLayoutBinding;
import app.util.AppUtils;

public final class LivePlayerClickListener2 implements View.OnClickListener {

	public final LivePlayer2Activity activity;
	public final int kind;

	@Override
	public final void onClick(View view) {
		switch (this.kind) {

		case 0: {
			LivePlayer2Activity activit = this.activity;
			// The input is trimmed, so a message of only spaces counts as empty and produces the
			// prompt toast.
			String string = ((EditText) ((LiveChatLayoutBinding) activit.binding.chatBinding).chatList).getText().toString().trim();
			if (AppUtils.isNullOrEmpty(string)) {
				Toast.makeText(activit, activit.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
			} else {
				((EditText) ((LiveChatLayoutBinding) activit.binding.chatBinding).chatList).setText("");
				// The input box has already been cleared at this point, so the text is gone even
				// when a blocked user is refused.
				if (activit.userStatus.isUserBlocked()) {
					Toast.makeText(activit, activit.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
				} else if (string.length() > 0) {
					if (activit.canComment) {
						// The flag is cleared and the re-enable task is scheduled at send time, so
						// the cooldown starts on send. Handler() binds to this thread's looper,
						// which is the main thread for a click.
						activit.canComment = false;
						new Handler().postDelayed(new LivePlayerRunnable2(activit, 0), activit.commentDelay);
						// ServerValue.TIMESTAMP is a Firebase placeholder that the server replaces
						// with its own time when the comment is written.
						LiveChatModel liveChatModel = new LiveChatModel(activit.loginManager.getUserId(),
								activit.loginManager.getUserName(), string, ServerValue.TIMESTAMP);
						// For liveType "2" the comment is also added to the local list with the
						// device clock as its time, and the chat scrolls to it. Other live types
						// only send it.
						if (Objects.equals(activit.liveType, "2")) {
							activit.liveChatViewModel.sendLiveComment(liveChatModel, activit.chatId);
							liveChatModel.setPostedAt(System.currentTimeMillis());
							activit.comments.add(liveChatModel);
							activit.chatAdapter.items = activit.comments;

							if (activit.comments.size() > 0) {
								((RecyclerView) ((LiveChatLayoutBinding) activit.binding.chatBinding).chatLayout)
										.smoothScrollToPosition(activit.comments.size() - 1);
							}

						} else {
							activit.liveChatViewModel.sendLiveComment(liveChatModel, activit.chatId);
						}
					} else {
						// commentDelay is in milliseconds, so 30000 is shown as 30 in the wait
						// message.
						Toast.makeText(activit, String.format(activit.getResources().getString(R.string.wait_30secs), (activit.commentDelay / 1000)), Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(activit, activit.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		case 1: {
			LivePlayer2Activity activit = this.activity;
			if (activit.youTubePlayer != null) {
				int position = activit.youTubePlayer.getCurrentTimeMillis();
				// Seeks to five seconds before the current position, for example from 65000 ms to
				// 60000 ms.
				activit.youTubePlayer.seekToMillis(position - 5000);
			}
			break;
		}
		case 2: {
			LivePlayer2Activity activit = this.activity;
			// Does nothing until the player exists. Otherwise it swaps the buttons so that play
			// shows while paused.
			if (activit.youTubePlayer != null) {
				((ImageView) activit.binding.pauseButton).setVisibility(View.GONE);
				((ImageView) activit.binding.playButton).setVisibility(View.VISIBLE);
				activit.youTubePlayer.pause();
			}
			break;
		}
		case 3: {
			LivePlayer2Activity activit = this.activity;
			// The flag is cleared before updatePlayerLayout so that method lays out the
			// non-fullscreen player.
			activit.isFullscreen = false;
			activit.updatePlayerLayout();
			break;
		}
		case 4: {
			LivePlayer2Activity activity = this.activity;
			// The label names the action of the next click: Show while the pinned block is hidden,
			// Hide while it is visible.
			if (((RelativeLayout) ((LiveChatLayoutBinding) activity.binding.chatBinding).pinnedBinding)
					.getVisibility() == View.VISIBLE) {
				((LiveChatLayoutBinding) activity.binding.chatBinding).hideText.setText(AppUtils.getAppString(R.string.show));
				((RelativeLayout) ((LiveChatLayoutBinding) activity.binding.chatBinding).pinnedBinding)
						.setVisibility(View.GONE);
			} else {
				((LiveChatLayoutBinding) activity.binding.chatBinding).hideText.setText(AppUtils.getAppString(R.string.hide));
				((RelativeLayout) ((LiveChatLayoutBinding) activity.binding.chatBinding).pinnedBinding)
						.setVisibility(View.VISIBLE);
			}

			TextView hideText = ((LiveChatLayoutBinding) activity.binding.chatBinding).hideText;
			// The underline is reapplied on each click by OR-ing its flag into the current paint
			// flags, which keeps any other flags.
			hideText.setPaintFlags(hideText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			break;
		}
		// Any kind from 5 upward lands here, closing the subject panel and bringing back the chat
		// input bar.
		default: {
			LivePlayer2Activity activity = this.activity;

			((RelativeLayout) ((SubjectLayoutBinding) activity.binding.subjectBinding).rootView).setVisibility(View.GONE);
			((RelativeLayout) ((LiveChatLayoutBinding) activity.binding.chatBinding).bottomBar).setVisibility(View.VISIBLE);
			break;
		}
		}
	}

	public LivePlayerClickListener2(LivePlayer2Activity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
