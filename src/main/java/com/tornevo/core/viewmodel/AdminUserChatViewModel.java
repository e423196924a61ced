package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.*;

import com.tornevo.core.model.*;

/** Chat between the user and the admin in the Firebase Realtime Database (admin_chat/{userId}/{pushKey}); the user's block flag. */
public class AdminUserChatViewModel extends BaseViewModel {
    public final MutableLiveData<DataSnapshot> chats = new MutableLiveData<>();
    public ValueEventListener chatListener;

    public AdminUserChatViewModel(Application application) {
        super(application);
    }

    public DatabaseReference chatReference() {
        return FirebaseDatabase.getInstance().getReference().child("admin_chat").child(getUserId());
    }

    public boolean isUserBlocked() { return getPrefs().getBoolean("IS_USER_BLOCKED", false); }

    public void initializeUser(boolean isAdmin) {
        getPrefs().edit().putBoolean("ADMIN_CHAT_IS_ADMIN", isAdmin).apply();
    }

    /** The chat, told again after every change. */
    public LiveData<DataSnapshot> getPreviousChats() {
        if (chatListener == null) {
            chatListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    chats.postValue(snapshot);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            };
            chatReference().addValueEventListener(chatListener);
        }
        return chats;
    }

    public void sendMessage(AdminUserChatModel message) {
        Map<String, Object> value = gson.fromJson(gson.toJsonTree(message), new com.google.gson.reflect.TypeToken<Map<String, Object>>() {
        }.getType());
        if (message.postedAtValue instanceof Map || message.postedAt == null) {
            value.put("postedAt", ServerValue.TIMESTAMP);
        }
        chatReference().push().setValue(value);
    }

    /** A text message from the user, laid out as the chat screen reads one (the text in userComment, profile image and role in userEmail and userPhone). */
    public void postMessage(String text) {
        String name = getUserPrefs().getString("name", "");
        sendMessage(new AdminUserChatModel(getUserId(), name, text, isUserBlocked() ? "1" : "0", "", ServerValue.TIMESTAMP,
                getUserPrefs().getString("photo", ""), getUserPrefs().getString("role", "user"), "0", "", "", ""));
    }

    /** Marks the admin's message under key as read. */
    public void updateReadStatus(String key) {
        if (key != null && !key.isEmpty()) {
            chatReference().child(key).child("readStatus").setValue("1");
        }
    }

    public void setReadStatus() {
        getPrefs().edit().putLong("ADMIN_CHAT_READ_" + getUserId(), System.currentTimeMillis()).apply();
    }

    @Override
    protected void onCleared() {
        if (chatListener != null) {
            chatReference().removeEventListener(chatListener);
            chatListener = null;
        }
    }
}
