/*
 * Turns a chat snapshot into the admin help-chat message list shown by the owning fragment. Each
 * child is deserialized and kept only if its flag matches, and kept messages sent by someone other
 * than the logged-in user are marked read through the fragment's view model. Kept messages are
 * then mapped to display models and replace the adapter's contents in snapshot order. An empty
 * result writes false to a stored first-message preference.
 */
package app.ui

import com.tornevo.core.model.AUUIChatModel
import com.tornevo.core.model.AdminUserChatModel
import com.tornevo.core.model.ChatUser
import com.google.firebase.database.DataSnapshot
import app.util.AppUtils
import kotlin.jvm.internal.Lambda
import logging.Logger2

/**
 * Invoked with each snapshot it is given, reading all state through the fragment passed at
 * construction.
 */
internal class AdminChatSnapshotHandler(val owner: AdminChatFragment) : Lambda<Unit>(1), Function1<DataSnapshot, Unit> {
    override fun invoke(dataSnapshot: DataSnapshot) {
        val owner = this.owner
        val list = ArrayList<AdminUserChatModel>()
        // Keep messages flagged "0"; those from other users are marked as read
        for (child in dataSnapshot.children) {
            // The non-null assertion throws if a child holds no value, ending the pass before the
            // adapter is touched.
            val value = child.getValue(AdminUserChatModel::class.java)!!
            if (value.userFlag != null && value.userFlag.equals("0", true)) {
                if (value.userId != owner.sessionHelper.getLoggedInUserId()) {
                    // Set on the local copy too, so the displayed model already carries the read
                    // status.
                    value.readStatus = "1"
                    Logger2.debug("Key - %s", child.key)
                    owner.adminUserChatViewModel.setReadStatus()
                    // The snapshot child key identifies which stored message gets updated.
                    owner.adminUserChatViewModel.updateReadStatus(child.key)
                }
                list.add(value)
            }
        }
        if (list.isEmpty()) {
            owner.appPrefs.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply()
        }
        if (!AppUtils.isListEmpty(list)) {
            Logger2.debug("getAdminUserChats : %s", list.toString())
            // Clearing first means each snapshot replaces the shown messages instead of appending
            // duplicates.
            owner.messagesAdapter.clear()
            val list2 = ArrayList<AUUIChatModel>()
            for (adminUserChatModel in list) {
                val userId = adminUserChatModel.userId
                val userName = adminUserChatModel.userName
                // The timestamp is cast to Long, so a missing or non-Long value throws here after
                // the adapter was cleared.
                list2.add(AUUIChatModel(
                    userId,
                    userName,
                    adminUserChatModel.userComment,
                    adminUserChatModel.userFlag,
                    adminUserChatModel.postedAt as Long,
                    ChatUser(userId, userName, ""),
                    adminUserChatModel.userEmail,
                    adminUserChatModel.userPhone,
                    adminUserChatModel.readStatus,
                    adminUserChatModel.image,
                    adminUserChatModel.type,
                    adminUserChatModel.url
                ))
            }
            owner.messagesAdapter.addToEnd(list2, true)
        }
    }
}
