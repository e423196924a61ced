package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.*;

/**
 * Chat rooms of a course and the selected room, in the Firebase Realtime Database: the rooms under
 * course_chat_rooms/{courseId}/{roomKey}, each room's messages under course_chat/{roomId}/{pushKey}.
 */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    public FolderCourseChatRoomModel chatRoom;
    public boolean initialised;
    public ValueEventListener messagesListener;
    public DatabaseReference messagesReference;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    public void init(boolean isAdmin) { initialised = true; }

    public void setChatRoom(FolderCourseChatRoomModel room) {
        chatRoom = room;
        writeObject("SELECTED_CHAT_ROOM", room);
    }

    public FolderCourseChatRoomModel getChatRoom() {
        return chatRoom != null ? chatRoom : readObject("SELECTED_CHAT_ROOM", FolderCourseChatRoomModel.class);
    }

    public static void handleTokenFailure(Exception e) {
        android.util.Log.e("FolderCourseChatRoom", "token failure", e);
    }

    public void getChatRooms(FolderRoomView view, String courseId) {
        FirebaseDatabase.getInstance().getReference().child("course_chat_rooms").child(courseId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatRoomModel> rooms = new ArrayList<>();
                for (DataSnapshot room : snapshot.getChildren()) {
                    rooms.add(room.getValue(FolderCourseChatRoomModel.class));
                }
                view.showChatRooms(rooms);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** The room's messages, oldest first, told again after every change. */
    public void getMessages(FolderChatView view, String roomId) {
        if (messagesListener != null) {
            messagesReference.removeEventListener(messagesListener);
        }
        messagesReference = FirebaseDatabase.getInstance().getReference().child("course_chat").child(roomId);
        messagesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<FolderCourseChatModel> messages = new ArrayList<>();
                for (DataSnapshot message : snapshot.getChildren()) {
                    FolderCourseChatModel model = message.getValue(FolderCourseChatModel.class);
                    model.id = message.getKey();
                    messages.add(model);
                }
                view.showFolderChats(messages);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        messagesReference.addValueEventListener(messagesListener);
    }

    /** Posts the user's text message to the room. */
    public void sendMessage(String roomId, String text) {
        Map<String, Object> value = new HashMap<>();
        value.put("userId", getUserId());
        value.put("userName", getUserPrefs().getString("name", ""));
        value.put("userComment", text);
        value.put("type", "text");
        value.put("url", "");
        value.put("postedAt", ServerValue.TIMESTAMP);
        FirebaseDatabase.getInstance().getReference().child("course_chat").child(roomId).push().setValue(value);
    }

    @Override
    protected void onCleared() {
        if (messagesListener != null) {
            messagesReference.removeEventListener(messagesListener);
            messagesListener = null;
        }
    }
}
