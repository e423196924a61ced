package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Chat between the user and the admin, kept in preferences; the user's block flag. */
public class AdminUserChatViewModel extends BaseViewModel {
    public AdminUserChatViewModel(Application application) {
        super(application);
    }

    public boolean isUserBlocked() { return getPrefs().getBoolean("IS_USER_BLOCKED", false); }

    public void initializeUser(boolean isAdmin) {
        getPrefs().edit().putBoolean("ADMIN_CHAT_IS_ADMIN", isAdmin).apply();
    }

    public List<AdminUserChatModel> getPreviousChats() {
        return readList("ADMIN_CHAT_" + getUserId(), listType(AdminUserChatModel.class));
    }

    public void sendMessage(AdminUserChatModel message) {
        List<AdminUserChatModel> chats = getPreviousChats();
        chats.add(message);
        writeList("ADMIN_CHAT_" + getUserId(), chats);
    }

    public void postMessage(String text) {
        sendMessage(build(AdminUserChatModel.class, "message", text, "userId", getUserId(), "timestamp", System.currentTimeMillis()));
    }

    public void setReadStatus() {
        getPrefs().edit().putLong("ADMIN_CHAT_READ_" + getUserId(), System.currentTimeMillis()).apply();
    }
}
