/*
 * Chat item click handler that stores the clicked row's audio player view on the owning screen. It
 * does so only for an item whose type is "audio", in any case, and whose url is set. Kind 0
 * targets the chat activity and any other kind targets the chat fragment, and both branches apply
 * the same test.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.edudrive.exampur.R;

import java.util.Objects;

import app.callbacks.ChatItemClickListener;
import app.ui.AdminChatFragment;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class VoicePlayerBinder implements ChatItemClickListener {

	public final Object target;
	public final int kind;

	@Override
	public final void onChatItemClick(View v, AUUIChatModel aChatModel) {
		switch (kind) {
		case 0: {
			final AdminUserChatActivity activity = (AdminUserChatActivity) target;
			Objects.requireNonNull(activity);
			if (!AppUtils.isNullOrEmpty(aChatModel.getType()) && !AppUtils.isNullOrEmpty(aChatModel.getUrl())) {
				boolean isAudio = aChatModel.getType().equalsIgnoreCase("audio");
				if (isAudio) {

					// findViewById searches only within the clicked row, so the stored player
					// belongs to that message.
					activity.voicePlayerView = (VoicePlayerView) v.findViewById(R.id.audio_player);
				}
			}
			break;
		}
		default: {
			final AdminChatFragment activity = (AdminChatFragment) target;
			// Throws NullPointerException when the target is null, as requireNonNull does in the
			// other branch.
			Intrinsics.checkNotNullParameter(activity, "this$0");

			if (!AppUtils.isNullOrEmpty(aChatModel.getType()) && !AppUtils.isNullOrEmpty(aChatModel.getUrl())
					&& StringsKt.equals(aChatModel.getType(), "audio", true)) {

				activity.voicePlayerView = (VoicePlayerView) v.findViewById(R.id.audio_player);
			}
			break;
		}
		}
	}

	public VoicePlayerBinder(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
