package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.viewmodel.FolderCourseChatRoomViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.util.List;

import app.callbacks.FolderChatView;
import app.util.AppUtils;

/**
 * Chat of a course's group room (the room picked in FolderCourseChatFragment, or the extras roomId, courseId of a
 * notification): the room's messages, newest at the bottom, and an input that posts the user's text to the room.
 */
public class FolderCourseChatActivity extends BaseViewActivity implements FolderChatView {
    public ImageHelperViewModel imageHelperViewModel;
    public FolderCourseChatRoomViewModel chatRoomViewModel;
    public MessagesList messagesList;
    public MessageInput messageInput;
    public MessagesListAdapter<FolderCourseChatModel> messagesAdapter;
    public String roomId;
    public boolean isFolder;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentContainer(getTitleExtra("Folder Course Chat"));
        this.isFolder = getIntent().getBooleanExtra("isFolder", false);
        this.imageHelperViewModel = (ImageHelperViewModel) new ViewModelProvider(this).get(ImageHelperViewModel.class);
        this.chatRoomViewModel = (FolderCourseChatRoomViewModel) new ViewModelProvider(this).get(FolderCourseChatRoomViewModel.class);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        this.messagesList = new MessagesList(this);
        this.messageInput = new MessageInput(this);
        linearLayout.addView(this.messagesList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        linearLayout.addView(this.messageInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.container.addView(linearLayout);
        this.messagesAdapter = new MessagesListAdapter<>(this.loginManager.getUserId(), null);
        this.messagesList.setAdapter(this.messagesAdapter);
        this.roomId = getIntent().getStringExtra("roomId");
        FolderCourseChatRoomModel chatRoom = this.chatRoomViewModel.getChatRoom();
        if (AppUtils.isNullOrEmpty(this.roomId) && chatRoom != null) {
            this.roomId = chatRoom.getRoom_id();
            showChatRoom(chatRoom);
        }
        if (AppUtils.isNullOrEmpty(this.roomId)) {
            showToast("Chat room not found");
            finish();
            return;
        }
        this.messageInput.setInputListener(() -> {
            String text = this.messageInput.getInputEditText().getText().toString().trim();
            if (text.isEmpty()) {
                return false;
            }
            this.chatRoomViewModel.sendMessage(this.roomId, text);
            return true;
        });
        this.chatRoomViewModel.getMessages(this, this.roomId);
    }

    @Override
    public void showFolderMessages(List<? extends FolderCourseChatModel> list) {
        showFolderChats(list);
    }

    @Override
    public void showChatRoom(FolderCourseChatRoomModel chatRoom) {
        if (!AppUtils.isNullOrEmpty(chatRoom.getRoom_name())) {
            setScreenTitle(chatRoom.getRoom_name());
        }
    }

    @Override
    public void showFolderChats(List<? extends FolderCourseChatModel> list) {
        this.messagesAdapter.clear();
        this.messagesAdapter.addToEnd((List<FolderCourseChatModel>) list, true);
    }

    @Override
    public void setChatLoading(boolean isShow) {
        if (isShow) {
            showProgress("Loading...");
        } else {
            hideProgress();
        }
    }

    @Override
    public void showChatMessage(FolderCourseChatModel folderCourseChatModel) {
        this.messagesAdapter.addToStart(folderCourseChatModel, true);
    }
}
