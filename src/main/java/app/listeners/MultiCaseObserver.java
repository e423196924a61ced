/*
 * LiveData observer whose kind selects both the target's type and the handling. Kind 0 rebuilds an
 * admin-user chat list from a Firebase snapshot, 1 shows course subcategories, 2 stops a refresh
 * indicator, and any other kind binds a quiz question. target and result are cast per kind, so a
 * mismatched pair throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.QuizQuestionsModel;
import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.CategoryCourseFragment;
import app.ui.CourseTabsFragment2;
import app.ui.QuizFragment;
import app.util.AppUtils;
import logging.Logger2;

public final class MultiCaseObserver implements Observer {

	public final Object target;
	public final int kind;

	@Override
	public final void onChanged(Object result) {
		switch (this.kind) {
		case 0: {
			final AdminUserChatActivity activity = (AdminUserChatActivity) target;
			DataSnapshot dataSnapshot = (DataSnapshot) result;
			Objects.requireNonNull(activity);

			ArrayList<AdminUserChatModel> chatModel = new ArrayList<>();
			// Only messages whose userFlag is "0", ignoring case, are kept. Those sent by someone
			// other than the logged-in user are marked read locally and in the view model, keyed
			// by the snapshot child key.
			for (DataSnapshot child : dataSnapshot.getChildren()) {

				AdminUserChatModel model = child.getValue(AdminUserChatModel.class);
				if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0")) {
					if (!model.getUserId().equals(activity.loginManager.getUserId())) {
						model.setReadStatus("1");
						Logger2.b("Key - %s", child.getKey());
						activity.chatViewModel.setReadStatus();
						activity.chatViewModel.updateReadStatus(child.getKey());
					}
					chatModel.add(model);
				}

			}

			// An empty filtered list records HELP_FIRST_MESSAGE as false in the preferences.
			if (chatModel.isEmpty()) {
				activity.appPreferences.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
			}

			// Returning here leaves the adapter's current messages in place when no message
			// matched.
			if (AppUtils.isListEmpty(chatModel)) {
				return;
			}

			Logger2.b("getAdminUserChats : %s", chatModel.toString());

			// The adapter is cleared and refilled in full on every snapshot, so the order follows
			// the snapshot's child order.
			activity.messagesAdapter.clear();
			final ArrayList<AUUIChatModel> aUUIChatModels = new ArrayList<>();
			for (AdminUserChatModel item : chatModel) {

				// The chat user is built with an empty string for its third argument.
				final ChatUser chatUser = new ChatUser(item.getUserId(), item.getUserName(), "");

				// postedAt is cast to Long, so by the time it is read it must hold a number and
				// not the server-timestamp placeholder.
				aUUIChatModels.add(new AUUIChatModel(item.getUserId(), item.getUserName(), item.getUserComment(),
						item.getUserFlag(), (Long) item.getPostedAt(), chatUser, item.getUserEmail(),
						item.getUserPhone(), item.getReadStatus(), item.getImage(), item.getType(), item.getUrl()));
			}
			activity.messagesAdapter.addToEnd(aUUIChatModels, true);
			break;
		}
		case 1: {
			final CategoryCourseFragment activity = (CategoryCourseFragment) target;
			CourseSubCategoryResponse response = (CourseSubCategoryResponse) result;
			Objects.requireNonNull(activity);
			if (response != null) {
				activity.showSubCategories(response);
			}

			break;
		}
		case 2: {
			final CourseTabsFragment2 activity = (CourseTabsFragment2) target;
			GoogleDriveCourseListResponse response = (GoogleDriveCourseListResponse) result;
			// Only the pull-to-refresh indicator is stopped in this branch.
			activity.swipeRefreshLayout.setRefreshing(false);
			break;
		}
		default: {
			final QuizFragment activity = (QuizFragment) target;
			QuizQuestionsModel question = (QuizQuestionsModel) result;
			// The question is stored on the fragment before the loading bar is hidden and the view
			// is bound.
			activity.currentQuestion = question;
			activity.binding.loadingBar.setVisibility(View.GONE);
			activity.bindQuestion(question);
			break;
		}
		}
	}

	public MultiCaseObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
