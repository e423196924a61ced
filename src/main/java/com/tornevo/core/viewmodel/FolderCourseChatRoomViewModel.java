package com.tornevo.core.viewmodel;

import android.app.Application;

import java.util.*;

import app.callbacks.*;
import com.tornevo.core.model.*;

/** Chat rooms of a folder course and the selected room. */
public class FolderCourseChatRoomViewModel extends BaseViewModel {
    public FolderCourseChatRoomModel chatRoom;
    public boolean initialised;

    public FolderCourseChatRoomViewModel(Application application) {
        super(application);
    }

    public void init(boolean isAdmin) { initialised = true; }

    public void setChatRoom(FolderCourseChatRoomModel room) { chatRoom = room; }

    public static void handleTokenFailure(Exception e) {
        android.util.Log.e("FolderCourseChatRoom", "token failure", e);
    }

    public void getChatRooms(FolderRoomView view, String courseId) {
        List<FolderCourseChatRoomModel> rooms = readList("CHAT_ROOMS_" + courseId, listType(FolderCourseChatRoomModel.class));
        view.showChatRooms(rooms);
    }
}
